/*
 * Holds an object, an int and a boolean, and on invoke hands them to the given listener, choosing
 * the call by the kind code fixed at construction.
 */
package androidx.media3.exoplayer.analytics;

import com.yandex.mobile.ads.impl.en0;
import com.yandex.mobile.ads.impl.iw_2;
import com.yandex.mobile.ads.impl.rb_2;

public final class a0_2 implements listeners.ListenerSet.Event, en0.a_2 {
    public final int b;
    public final Object e;
    public final int c;
    public final boolean d;

    public a0_2(Object obj, int i, boolean z, int kind) {
        this.b = kind;
        this.e = obj;
        this.c = i;
        this.d = z;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.b) {
            case 0:
                ((AnalyticsListener) obj).onDeviceVolumeChanged((AnalyticsListener.EventTime) this.e, this.c, this.d);
                return;
            // Every kind other than 0 lands here, so the stored object must then be an rb_2.a_2
            // and the listener an rb_2.
            default:
                iw_2.h0((rb_2.a_2) this.e, this.c, this.d, (rb_2) obj);
                return;
        }
    }
}
