/*
 * Exposes two JavaScript-callable methods to a WebView. Each one only posts a runnable built
 * around this bridge to handler, so the work runs on that handler's thread rather than on the
 * thread that delivered the JavaScript call.
 */
package app.player.bridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import app.tasks.CueRunnable;

import androidx.media3.exoplayer.audio.l_2;

import java.util.HashSet;

public final class CueBridge {
    public Handler handler;
    public HashSet cueListeners;
    public HashSet pendingCues;

        @JavascriptInterface
        public final void getCues(String vastUrl) {
            // handler must be set before JavaScript calls in, or the post throws
            // NullPointerException.
            handler.post(new CueRunnable(18, this,vastUrl));
        }

    @JavascriptInterface
    public final void handleBufferingState() {
        handler.post(new l_2(this, 19));
    }
}
