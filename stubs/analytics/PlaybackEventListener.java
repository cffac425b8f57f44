// Stands for androidx.media3.exoplayer.analytics.AnalyticsListener (EventTime holds the real
// AnalyticsListener.EventTime).
package analytics;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public interface PlaybackEventListener extends AnalyticsListener {
    /**
     * Wraps media3's EventTime and exposes none of its fields.
     */
    final class EventTime {
        public final AnalyticsListener.EventTime real;

        public EventTime(AnalyticsListener.EventTime real) {
            this.real = real;
        }
    }
}
