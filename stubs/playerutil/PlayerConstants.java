// Stands for androidx.media3.common.util.Util's SDK_INT, the platform version the player checks.
package playerutil;

import androidx.media3.common.util.Util;

public final class PlayerConstants {
    public static final int VERSION = Util.SDK_INT;

    private PlayerConstants() {
    }
}
