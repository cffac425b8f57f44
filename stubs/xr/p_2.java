// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
// DivKit's parent-scroll restrictor (shortened name): a touch that starts on the view keeps its parents from
// taking the gesture over; the view itself still gets it.
package xr;

import android.view.MotionEvent;
import android.view.View;
import com.yandex.div.internal.widget.OnInterceptTouchEventListener;

public final class p_2 implements OnInterceptTouchEventListener {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    @Override
    public boolean onInterceptTouchEvent(View target, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && target.getParent() != null) {
            target.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
