// Stands for Hilt's ApplicationContextModule (dagger.hilt.android.internal.modules): holds the application context.
package c4;

import android.content.Context;

public final class d_2 {
    public final Context b;

    public d_2(Context context) {
        this.b = context;
    }
}
