// Stand-in helper shared by the closed ad SDK stand-ins (Google Mobile Ads, Chartboost, InMobi, Yandex and the
// others in stubs/): the plain placeholder ad they "load" (a solid box with the word "Ad") and the main-thread
// hand-off their callbacks go through, as the real SDKs call back on the main thread.
package adstub;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    /** A solid grey box with the word "Ad" in its middle. */
    public static TextView create(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        return view;
    }

    /** Puts a fresh placeholder into the container, in place of what it showed before. */
    public static void fill(ViewGroup container) {
        container.removeAllViews();
        container.addView(create(container.getContext()),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Whether a request with this ad unit can load: an empty or missing unit fails. */
    public static boolean canLoad(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty();
    }

    public static void post(Runnable callback) {
        MAIN.post(callback);
    }
}
