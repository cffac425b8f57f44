// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import com.yandex.div.internal.widget.AspectImageView;
/**
 * Unlike DivKit, whose DivImageView derives from AspectImageView, this stub extends a plain
 * ImageView.
 */
public class DivImageView extends android.widget.ImageView {
    public DivImageView(Context context) {
        super(context);
    }

    private AspectImageView.Scale imageScale = AspectImageView.Scale.FIT;

    public AspectImageView.Scale getImageScale() {
        return imageScale;
    }

    public void setImageScale(AspectImageView.Scale scale) {
        imageScale = scale;
        switch (scale) {
            case FILL: setScaleType(ScaleType.CENTER_CROP); break;
            case NO_SCALE: setScaleType(ScaleType.CENTER); break;
            case STRETCH: setScaleType(ScaleType.FIT_XY); break;
            default: setScaleType(ScaleType.FIT_CENTER); break;
        }
    }
}
