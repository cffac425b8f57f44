// Stands for datatransport's SQLiteEventStore: the event store's database, clock and metadata; runProducer runs
// a producer inside a transaction.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

public class SQLiteEventStore {
    public interface Function<T, U> {
        U apply(T input);
    }

    public interface Producer<T> {
        T produce(SQLiteEventStore store);
    }

    public interface Clock {
        long getTime();
    }

    public interface MetadataSupplier {
        String get();
    }

    private final SQLiteDatabase db;
    public final Clock clock;
    public final MetadataSupplier metadataSupplier;
    public long metricsStartMs;

    public SQLiteEventStore(SQLiteDatabase db, Clock clock, MetadataSupplier metadataSupplier) {
        this.db = db;
        this.clock = clock;
        this.metadataSupplier = metadataSupplier;
        // Unlike datatransport, which reads the last metrics reset from its database, the stub
        // keeps this start in memory only, taken when the store is built.
        this.metricsStartMs = clock.getTime();
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public <T> T runProducer(Producer<T> producer) {
        db.beginTransaction();
        try {
            T result = producer.produce(this);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
