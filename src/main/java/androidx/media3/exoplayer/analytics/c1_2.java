/*
 * Static one-line helpers over Android platform APIs that set playback metrics and track change
 * fields, read a window's rounded corner and turn on text classification in a selection request.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.textclassifier.TextSelection;

public final class c1_2 {
    public static PlaybackMetrics.Builder e(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("ExoPlayerLib");
    }

    public static RoundedCorner f(WindowInsets windowInsets) {
        // Position 0 is the top-left corner; the result is null when the display reports none
        // there.
        return windowInsets.getRoundedCorner(0);
    }

    public static void h(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }

    public static void i(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }

    public static void k(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
