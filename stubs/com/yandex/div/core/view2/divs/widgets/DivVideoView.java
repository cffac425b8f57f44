// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import com.yandex.div.internal.widget.FrameContainerLayout;
public class DivVideoView extends FrameContainerLayout {
    public DivVideoView(Context context) {
        super(context);
    }
}
