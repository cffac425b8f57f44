// Stands for androidx.media3.common.HeartRating; CREATOR rebuilds it from a Bundle through the real class.
package media;

public final class HeartRating extends Rating {
    public static final Bundled.Creator CREATOR =
            bundle -> new HeartRating(androidx.media3.common.HeartRating.fromBundle(bundle));

    public HeartRating(androidx.media3.common.HeartRating real) {
        super(real);
    }
}
