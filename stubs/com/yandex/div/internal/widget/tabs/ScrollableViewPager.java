// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
package com.yandex.div.internal.widget.tabs;

import android.content.Context;
import android.view.MotionEvent;
import androidx.viewpager.widget.ViewPager;
import com.yandex.div.internal.widget.OnInterceptTouchEventListener;

public class ScrollableViewPager extends ViewPager {
    private OnInterceptTouchEventListener interceptListener;

    public ScrollableViewPager(Context context) {
        super(context);
    }

    public void setOnInterceptTouchEventListener(OnInterceptTouchEventListener listener) {
        interceptListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptListener != null && interceptListener.onInterceptTouchEvent(this, ev)) return true;
        return super.onInterceptTouchEvent(ev);
    }
}
