/*
 * Stores an event time and a kind code, and on invoke reports that event time to an
 * AnalyticsListener through DefaultAnalyticsCollector.R for kind 0, or DefaultAnalyticsCollector.a
 * for any other kind.
 */
package androidx.media3.exoplayer.analytics;

public final class b_2 implements listeners.ListenerSet.Event {
    public final int b;
    public final AnalyticsListener.EventTime c;

    public b_2(AnalyticsListener.EventTime eventTime, int kind) {
        this.b = kind;
        this.c = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.b;
        AnalyticsListener.EventTime eventTime = this.c;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.R(eventTime, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.a(eventTime, (AnalyticsListener) obj);
                return;
        }
    }
}
