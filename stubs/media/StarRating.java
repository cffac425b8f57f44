// Stands for androidx.media3.common.StarRating; CREATOR rebuilds it from a Bundle through the real class.
package media;

public final class StarRating extends Rating {
    public static final Bundled.Creator CREATOR =
            bundle -> new StarRating(androidx.media3.common.StarRating.fromBundle(bundle));

    public StarRating(androidx.media3.common.StarRating real) {
        super(real);
    }
}
