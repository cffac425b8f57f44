// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
package com.yandex.div.core.player;

import android.content.Context;
import android.widget.FrameLayout;
import divmodel.VideoScaleMode;

public abstract class DivPlayerView extends FrameLayout {
    private VideoScaleMode scale = VideoScaleMode.FIT;

    public DivPlayerView(Context context) {
        super(context);
    }

    public VideoScaleMode getScale() {
        return scale;
    }

    public void setScale(VideoScaleMode scale) {
        this.scale = scale;
    }
}
