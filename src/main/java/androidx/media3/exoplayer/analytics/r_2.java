/*
 * Delivers an analytics event that carries an event time, a boolean and an int to each listener it
 * is invoked with. The selector chooses between two static collector methods; 0 picks one, and
 * every other value picks the other.
 */
package androidx.media3.exoplayer.analytics;

import events.ListenerRegistry;

public final class r_2 implements ListenerRegistry.Event {
    public final int b;
    public final AnalyticsListener.EventTime c;
    public final boolean d;
    public final int e;

    /**
     * The selector is the last argument here but is stored in b.
     */
    public r_2(AnalyticsListener.EventTime eventTime, boolean flag, int index, int kind) {
        this.b = kind;
        this.c = eventTime;
        this.d = flag;
        this.e = index;
    }

    @Override // events.ListenerRegistry.Event
    public final void invoke(Object event) {
        int kind = this.b;
        AnalyticsListener listener = (AnalyticsListener) event;
        switch (kind) {
            case 0:
                AnalyticsListener.EventTime client = this.c;
                boolean flag2 = this.d;
                int index = this.e;
                // The collector takes the int before the boolean, the reverse of the constructor's
                // order.
                DefaultAnalyticsCollector.E(client, index, flag2, listener);
                break;
            default:
                AnalyticsListener.EventTime client2 = this.c;
                boolean flag3 = this.d;
                int index2 = this.e;
                DefaultAnalyticsCollector.N(client2, index2, flag3, listener);
                break;
        }
    }
}
