// Stands for okhttp3.internal.Util: b(duration, unit) is checkDuration, a timeout in milliseconds.
package fw;

import java.util.concurrent.TimeUnit;

public final class h_2 {
    private h_2() {
    }

    public static int b(long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, unit);
    }
}
