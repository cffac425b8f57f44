// Stands for androidx.media3.common.util.Util: a is SDK_INT.
package ig;

import androidx.media3.common.util.Util;

public final class g0_2 {
    public static final int a = Util.SDK_INT;

    private g0_2() {
    }
}
