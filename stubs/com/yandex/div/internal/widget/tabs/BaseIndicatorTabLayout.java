// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
package com.yandex.div.internal.widget.tabs;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class BaseIndicatorTabLayout extends HorizontalScrollView {
    public BaseIndicatorTabLayout(Context context) {
        super(context);
    }
}
