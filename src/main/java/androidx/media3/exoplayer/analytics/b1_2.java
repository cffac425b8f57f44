/*
 * Static one-line helpers over Android platform APIs. They build network events and content info,
 * tag playback metrics with a player version and frame counts, read a window's rounded corner and
 * create a scroll capture target.
 */
package androidx.media3.exoplayer.analytics;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.WindowInsets;

public final class b1_2 {
    public static NetworkEvent.Builder b() {
        // Each call returns a fresh builder; nothing is shared between calls.
        return new NetworkEvent.Builder();
    }

    public static PlaybackMetrics.Builder c(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.4.1");
    }

    public static ContentInfo.Builder d(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static RoundedCorner e(WindowInsets windowInsets) {
        // Position 3 is RoundedCorner's bottom-left corner; the result is null when the display
        // reports no rounded corner there.
        return windowInsets.getRoundedCorner(3);
    }

    // The view is Compose's AndroidComposeView, which is internal to Compose UI, so it is taken as the View it is.
    public static ScrollCaptureTarget f(View androidComposeView, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(androidComposeView, rect, point, scrollCaptureCallback);
    }

    public static void h(PlaybackMetrics.Builder builder, int i) {
        // Writes into the passed builder in place and returns nothing, so callers keep their own
        // reference.
        builder.setVideoFramesPlayed(i);
    }

    public static void i(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }
}
