/*
 * Holds a long and two objects and plays one of two unrelated roles, depending on which
 * constructor built it. Built from an event time, it acts as a listener event and forwards the
 * event time, value and time to a static collector method for each listener. Built from a handler,
 * it acts as a task continuation and hands the finished task, the time and the parameter map to
 * that handler.
 */
package androidx.media3.exoplayer.analytics;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import events.ListenerRegistry;

import java.util.HashMap;

/**
 * Only the callback that matches the constructor used is valid; the other one fails its cast on c.
 */
public final class p0_2 implements ListenerRegistry.Event, Continuation {
    public final long b;
    public final Object c;
    public final Object d;

    /**
     * This constructor sets c to the event time, d to the event value and b to the time.
     */
    public p0_2(AnalyticsListener.EventTime eventTime, Object value, long time) {
        this.c = eventTime;
        this.d = value;
        this.b = time;
    }

    @Override
    // from events.ListenerRegistry.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        DefaultAnalyticsCollector.u((AnalyticsListener.EventTime) this.c, this.d, this.b, analyticsListener);
    }

    @Override
    // from com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return ((com.google.firebase.remoteconfig.internal.c_2) this.c).b(task, this.b, (HashMap) this.d);
    }

    /**
     * This constructor sets c to the handler and d to the parameter map, which must be a HashMap
     * for then() to cast it.
     */
    public p0_2(com.google.firebase.remoteconfig.internal.c_2 handler, long time, HashMap params) {
        this.c = handler;
        this.b = time;
        this.d = params;
    }
}
