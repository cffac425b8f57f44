/*
 * Static one-line helpers over Android platform APIs that create playback error builders, set
 * network bytes read and a track's language, and read a window's rounded corner.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class e1_2 {
    public static PlaybackErrorEvent.Builder e() {
        return new PlaybackErrorEvent.Builder();
    }

    public static RoundedCorner h(WindowInsets windowInsets) {
        // Position 2 is the bottom-right corner.
        return windowInsets.getRoundedCorner(2);
    }

    public static void j(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }

    public static void k(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }
}
