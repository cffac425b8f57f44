/*
 * Holds a kind code and two objects in two roles. As a signal listener it fans each signal out to
 * both held listeners. As a listener-set event it passes an event time plus media load data (kind
 * 0) or an audio track config (other kinds) to DefaultAnalyticsCollector.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.MediaLoadData;

import signals.Signal;
import signals.SignalSource;

public final class c0_2 implements listeners.ListenerSet.Event, SignalSource.Listener {
    public final int b;
    public final Object c;
    public final Object d;

    public c0_2(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    /**
     * Notifies c before d; if the first listener throws, the second is not reached.
     */
    @Override
    public void onSignal(Signal signal) {
        ((SignalSource.Listener) this.c).onSignal(signal);
        ((SignalSource.Listener) this.d).onSignal(signal);
    }

    @Override
    public void invoke(Object obj) {
        int i = this.b;
        AnalyticsListener listener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.V((AnalyticsListener.EventTime) this.c, (MediaLoadData) this.d, listener);
                return;
            default:
                DefaultAnalyticsCollector.M((AnalyticsListener.EventTime) this.c, (AudioSink.AudioTrackConfig) this.d, listener);
                return;
        }
    }
}
