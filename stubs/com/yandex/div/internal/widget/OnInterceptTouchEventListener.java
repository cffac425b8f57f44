// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
package com.yandex.div.internal.widget;

import android.view.MotionEvent;
import android.view.View;

public interface OnInterceptTouchEventListener {
    boolean onInterceptTouchEvent(View target, MotionEvent event);
}
