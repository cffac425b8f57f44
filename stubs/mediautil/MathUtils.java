// Stands for androidx.media3.common.util.Util.constrainValue under the name clamp.
package mediautil;

import androidx.media3.common.util.Util;

public final class MathUtils {
    private MathUtils() {
    }

    public static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
