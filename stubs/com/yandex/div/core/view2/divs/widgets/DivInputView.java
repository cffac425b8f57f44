// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
public class DivInputView extends androidx.appcompat.widget.AppCompatEditText {
    public DivInputView(Context context) {
        super(context);
    }

    /** The module-internal setter DivKit's binders use (Kotlin internal, hence the name). */
    public void setEnabled$div_release(boolean enabled) {
        setEnabled(enabled);
        setFocusable(enabled);
        setFocusableInTouchMode(enabled);
    }
}
