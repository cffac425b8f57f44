// Stands for androidx.media3.exoplayer.analytics.AnalyticsListener (EventTime holds the real
// AnalyticsListener.EventTime) with the two events the app's analytics collector hands on: a failed load's media
// data and the decoder counters.
package playeranalytics;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.DecoderCounters;

public interface PlaybackAnalyticsListener extends AnalyticsListener {
    default void onLoadFailed(MediaLoadData loadData) {
    }

    default void onDecoderCounters(DecoderCounters counters) {
    }

    final class EventTime {
        public final AnalyticsListener.EventTime real;

        public EventTime(AnalyticsListener.EventTime real) {
            this.real = real;
        }
    }
}
