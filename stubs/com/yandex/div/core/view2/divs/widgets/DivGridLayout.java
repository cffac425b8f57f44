// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
public class DivGridLayout extends android.widget.FrameLayout {
    public DivGridLayout(Context context) {
        super(context);
    }

    private int columnCount = 1;

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        requestLayout();
    }
}
