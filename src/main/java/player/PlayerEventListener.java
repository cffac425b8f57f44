/*
 * Turns player events into timing data held by the shared TtffTracker. Setup start and raw-ttff
 * start each place a fresh TimedMetric in tracker.stages. Play and pause measure the time spent
 * between them and add it to every stage's pausedTime. The playlist media id, setup errors (code
 * 300) and the created WebView are passed on to the tracker.
 */
package player;

import android.os.SystemClock;
import android.webkit.WebView;

import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

import java.util.Iterator;
import java.util.Map;

import webview.WebViewHost;

public final class PlayerEventListener implements VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnSetupErrorListener, TtffObserver, WebViewHost.Callback {
    public final TtffTracker tracker;
    public long startTime;
    public boolean ttffStarted;

    public PlayerEventListener(TtffTracker ttffTracker) {
        tracker = ttffTracker;
    }

    /**
     * put replaces any earlier raw-ttff metric, so a restart times from now. The exclusion stage
     * is dropped along with it.
     */
    public void startRawTtff() {
        ttffStarted = false;
        TimedMetric metric = new TimedMetric("raw-ttff");
        tracker.stages.put("raw-ttff", metric);
        tracker.stages.remove("ima-ttff-exclusion");
    }

    @Override
    public void onSetupStart() {
        TimedMetric metric = new TimedMetric("se");
        tracker.stages.put("se", metric);
    }

    @Override
    public void onPlaybackStart() {
        // Until this first runs, startTime stays 0, and onPlaybackPause does nothing.
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onPlaybackPause() {
        // Time elapsed since startTime is excluded from every tracked stage.
        if (startTime > 0) {
            // For example, start at 10000 ms and pause at 12500 ms adds 2500 to the pausedTime of
            // every stage present at that moment.
            long now = SystemClock.elapsedRealtime();
            long duration = now - startTime;
            Iterator iterator = tracker.stages.entrySet().iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                Map.Entry entry = (Map.Entry) iterator.next();
                TimedMetric value = (TimedMetric) entry.getValue();
                value.pausedTime += duration;
            }
        }
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        String id = playlistItemEvent.getPlaylistItem().getMediaId();
        tracker.mediaId = id;
    }

    @Override
    public void onSetupError(SetupErrorEvent setupErrorEvent) {
        String message = setupErrorEvent.getMessage();
        // Setup errors always use error code 300.
        tracker.buildErrorEvent(300, message);
    }

    @Override
    public void onWebViewCreated(WebView webView) {
        tracker.state.value = webView;
    }
}
