// The Runnable R8 made of a lambda ActiveProviderTracker posts to its handler (under the name jobs.PostedJob):
// kind 0 registers the tracker's script interface on the web view.
package jobs;

import android.webkit.WebView;

import com.jwplayer.provider.ActiveProviderTracker;

public final class PostedJob implements Runnable {
    private final int kind;
    private final Object a;
    private final Object b;

    public PostedJob(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ActiveProviderTracker.attachInterface((ActiveProviderTracker) a, (WebView) b);
        }
    }
}
