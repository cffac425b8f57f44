// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
public class DivLineHeightTextView extends androidx.appcompat.widget.AppCompatTextView {
    public DivLineHeightTextView(Context context) {
        super(context);
    }
}
