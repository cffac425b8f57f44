// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
// The binders' mapping of the model's image scale to the widget's, under the name the code uses.
package divbinding;

import com.yandex.div.internal.widget.AspectImageView;
import divmodel.ImageScaleMode;

public final class ScaleMapper {
    private ScaleMapper() {
    }

    public static AspectImageView.Scale toImageScale(ImageScaleMode mode) {
        switch (mode) {
            case FILL: return AspectImageView.Scale.FILL;
            case NO_SCALE: return AspectImageView.Scale.NO_SCALE;
            case STRETCH: return AspectImageView.Scale.STRETCH;
            default: return AspectImageView.Scale.FIT;
        }
    }
}
