// Stands for androidx.media3.common.StarRating built from its values: a rating out of maxStars, unrated when no
// rating is given. KEY_MAX_STARS and KEY_RATING are its bundle keys.
package media;

import androidx.media3.common.util.Util;

public final class StarRatingValue extends Rating {
    public static final String KEY_MAX_STARS = Util.intToStringMaxRadix(1);
    public static final String KEY_RATING = Util.intToStringMaxRadix(2);

    public StarRatingValue(int maxStars) {
        super(new androidx.media3.common.StarRating(maxStars));
    }

    public StarRatingValue(int maxStars, float starRating) {
        super(new androidx.media3.common.StarRating(maxStars, starRating));
    }
}
