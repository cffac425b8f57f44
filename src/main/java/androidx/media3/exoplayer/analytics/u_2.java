/*
 * Delivers an event that carries one target and a boolean. Selector 0 treats the target as an
 * analytics event time; every other value treats it as the other listener type's argument.
 */
package androidx.media3.exoplayer.analytics;

import com.yandex.mobile.ads.impl.en0;
import com.yandex.mobile.ads.impl.iw_2;
import com.yandex.mobile.ads.impl.rb_2;

import events.ListenerRegistry;

public final class u_2 implements ListenerRegistry.Event, en0.a_2 {
    public final int b;
    /**
     * Declared before c but set from the constructor's second argument, the target; c holds the
     * boolean.
     */
    public final Object d;
    public final boolean c;

    public u_2(int kind, Object target, boolean flag) {
        this.b = kind;
        this.d = target;
        this.c = flag;
    }

    @Override
    public final void invoke(Object event) {
        int kind = this.b;
        boolean flag = this.c;
        Object target = this.d;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.S((AnalyticsListener.EventTime) target, flag, (AnalyticsListener) event);
                return;
            default:
                iw_2.p((rb_2.a_2) target, flag, (rb_2) event);
                return;
        }
    }
}
