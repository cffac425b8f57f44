/*
 * Static pass-through helpers that set the media duration on playback metrics and the sample MIME
 * type on track change events.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class x0_2 {
    public static void e(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }

    public static void g(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }
}
