// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
package com.yandex.div.internal.widget;

import android.content.Context;
public class FrameContainerLayout extends android.widget.FrameLayout {
    public FrameContainerLayout(Context context) {
        super(context);
    }
}
