/*
 * Delivers an analytics event that carries an event time and a long to each listener. Selector 0
 * sends it through one static collector method and every other value through another. For example,
 * a t_2 built with kind 0 and time 1500 calls g0 with that event time, 1500 and the listener.
 */
package androidx.media3.exoplayer.analytics;

import events.ListenerRegistry;

public final class t_2 implements ListenerRegistry.Event {
    public final int b;
    public final AnalyticsListener.EventTime c;
    public final long d;

    /**
     * The selector is the middle argument here and is stored in b.
     */
    public t_2(AnalyticsListener.EventTime eventTime, int kind, long time) {
        this.b = kind;
        this.c = eventTime;
        this.d = time;
    }

    @Override // events.ListenerRegistry.Event
    public final void invoke(Object event) {
        int kind = this.b;
        AnalyticsListener listener = (AnalyticsListener) event;
        switch (kind) {
            case 0:
                AnalyticsListener.EventTime client = this.c;
                long time = this.d;
                DefaultAnalyticsCollector.g0(client, time, listener);
                break;
            default:
                AnalyticsListener.EventTime client2 = this.c;
                long time2 = this.d;
                DefaultAnalyticsCollector.Z(client2, time2, listener);
                break;
        }
    }
}
