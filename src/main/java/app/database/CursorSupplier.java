/*
 * Defers cursor creation: each get call passes the stored statement to cursorFactory and returns
 * the result cast to Cursor, so the factory runs again on every call rather than once.
 */
package app.database;

import android.database.Cursor;

import androidx.activity.u_2;
import providers.Supplier;
import sql.SqlDatabase;

public final class CursorSupplier implements Supplier {
    public final u_2 cursorFactory;
    public final SqlDatabase.Statement statement;

    public CursorSupplier(SqlDatabase.Statement statement, u_2 cursorFactory) {
        this.statement = statement;
        this.cursorFactory = cursorFactory;
    }

    @Override // providers.Supplier
    public final Object get() {
        return (Cursor) this.cursorFactory.invoke(this.statement);
    }
}
