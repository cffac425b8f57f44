// Stand-in for DivKit's tab title view (com.yandex.div.internal.widget.tabs.TabView): a plain text view; a_2 gives
// the selected position, b_2 is the listener type the app's code implements.
package com.yandex.div.internal.widget.tabs;

import android.content.Context;

public class TabView extends androidx.appcompat.widget.AppCompatTextView {
    public TabView(Context context) {
        super(context);
    }

    public interface a_2 {
        int e();
    }

    public interface b_2 {
    }
}
