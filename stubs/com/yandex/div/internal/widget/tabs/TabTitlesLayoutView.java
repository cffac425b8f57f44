// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
package com.yandex.div.internal.widget.tabs;

import android.content.Context;

public class TabTitlesLayoutView<T> extends BaseIndicatorTabLayout {
    public TabTitlesLayoutView(Context context) {
        super(context);
    }
}
