// Stands for androidx.media3.common.PercentageRating; CREATOR rebuilds it from a Bundle through the real class.
package media;

public final class PercentageRating extends Rating {
    public static final Bundled.Creator CREATOR =
            bundle -> new PercentageRating(androidx.media3.common.PercentageRating.fromBundle(bundle));

    public PercentageRating(androidx.media3.common.PercentageRating real) {
        super(real);
    }
}
