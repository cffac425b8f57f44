/*
 * Bundles a kind code and two captured objects, so one class can serve as a listener-set event, a
 * network error callback, an en0 callback and a Task continuation. invoke picks its target by the
 * kind: kinds 0 to 2 pass an event time and a payload to DefaultAnalyticsCollector, and the
 * remaining kinds go to iw_2. onResult and then ignore the kind and read c and d as the types they
 * need.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.DecoderCounters;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.yandex.mobile.ads.impl.en0;
import com.yandex.mobile.ads.impl.iw_2;
import com.yandex.mobile.ads.impl.rb_2;
import com.yandex.mobile.ads.impl.uv_2;

import java.util.HashMap;

import network.Response;
import network.ResponseError;

public final class a_2 implements listeners.ListenerSet.Event, Response.ErrorListener, en0.a_2, Continuation {
    public final int b;
    public final Object c;
    public final Object d;

    public a_2(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public void onResult(ResponseError error) {
        com.jwplayer.e.c_2.a((com.jwplayer.e.c_2) this.c, (String) this.d, error);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) this.c, (androidx.media3.common.h0_2) this.d, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.X((AnalyticsListener.EventTime) this.c, (DecoderCounters) this.d, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.F((AnalyticsListener.EventTime) this.c, (androidx.media3.common.c0_2) this.d, (AnalyticsListener) obj);
                return;
            case 4:
                iw_2.Y((rb_2.a_2) this.c, (Exception) this.d, (rb_2) obj);
                return;
            // Kind 3 also falls here, as does any unlisted value, so the pair must then be an
            // rb_2.a_2 and a uv_2.
            default:
                iw_2.y((rb_2.a_2) this.c, (uv_2) this.d, (rb_2) obj);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // Passes 0L as the second argument and the captured map as the third.
        return ((com.google.firebase.remoteconfig.internal.c_2) this.c).b(task, 0L, (HashMap) this.d);
    }
}
