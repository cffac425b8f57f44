// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
package com.yandex.div.internal.widget.tabs;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class BaseIndicatorTabLayout extends HorizontalScrollView {
    private int selectedTabPosition;

    public BaseIndicatorTabLayout(Context context) {
        super(context);
    }

    /** The position of the selected tab. */
    public static int e(BaseIndicatorTabLayout layout) {
        return layout.selectedTabPosition;
    }
}
