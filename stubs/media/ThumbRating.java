// Stands for androidx.media3.common.ThumbRating; CREATOR rebuilds it from a Bundle through the real class.
package media;

public final class ThumbRating extends Rating {
    public static final Bundled.Creator CREATOR =
            bundle -> new ThumbRating(androidx.media3.common.ThumbRating.fromBundle(bundle));

    public ThumbRating(androidx.media3.common.ThumbRating real) {
        super(real);
    }
}
