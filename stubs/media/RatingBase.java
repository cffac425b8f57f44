// Stands for androidx.media3.common.Rating's bundle key of the rating type.
package media;

import androidx.media3.common.util.Util;

public final class RatingBase {
    public static final String KEY_TYPE = Util.intToStringMaxRadix(0);

    private RatingBase() {
    }
}
