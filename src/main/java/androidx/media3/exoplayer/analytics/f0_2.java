/*
 * Stores an object, an int and a kind code. On invoke it passes the object and int to
 * DefaultAnalyticsCollector.r0 with an AnalyticsListener for kind 0, or to iw_2.o with an rb_2 for
 * any other kind.
 */
package androidx.media3.exoplayer.analytics;

import com.yandex.mobile.ads.impl.en0;
import com.yandex.mobile.ads.impl.iw_2;
import com.yandex.mobile.ads.impl.rb_2;

public final class f0_2 implements listeners.ListenerSet.Event, en0.a_2 {
    public final int b;
    public final Object d;
    public final int c;

    public f0_2(Object obj, int i, int kind) {
        this.b = kind;
        this.d = obj;
        this.c = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.r0((AnalyticsListener.EventTime) this.d, this.c, (AnalyticsListener) obj);
                return;
            default:
                iw_2.o((rb_2.a_2) this.d, this.c, (rb_2) obj);
                return;
        }
    }
}
