// Stands for androidx.media3.common.Rating: holds the real rating; KEY_RATING_TYPE is the bundle key of its type.
package media;

import androidx.media3.common.util.Util;

public abstract class Rating implements Bundled {
    public static final String KEY_RATING_TYPE = Util.intToStringMaxRadix(0);

    public final androidx.media3.common.Rating real;

    protected Rating(androidx.media3.common.Rating real) {
        this.real = real;
    }
}
