// Stands for androidx.media3.exoplayer.analytics.AnalyticsListener (EventTime holds the real
// AnalyticsListener.EventTime).
package app.media;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public interface PlayerEventListener extends AnalyticsListener {
    /**
     * Has none of Media3's EventTime fields; read them through real.
     */
    final class EventTime {
        public final AnalyticsListener.EventTime real;

        public EventTime(AnalyticsListener.EventTime real) {
            this.real = real;
        }
    }
}
