/*
 * Bundles one int selector and two untyped payloads so that a single object can serve as any of
 * five callback interfaces, including a listener-set event, a callback-set callback and a sync
 * critical section. Each interface method casts c and d to the types it needs, so the creator must
 * pair the payloads with the method that will actually be called; a mismatch shows up as a
 * ClassCastException only when that method runs. Only invoke(Object) consults b; a() and execute()
 * ignore it.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.source.MediaLoadData;

import com.yandex.mobile.ads.impl.en0;
import com.yandex.mobile.ads.impl.iw_2;
import com.yandex.mobile.ads.impl.nj0;
import com.yandex.mobile.ads.impl.p5_2;
import com.yandex.mobile.ads.impl.rb_2;
import com.yandex.mobile.ads.impl.s5_2;
import com.yandex.mobile.ads.impl.uv_2;

import java.util.HashMap;
import java.util.Map;

import playback.CallbackSet;
import playeranalytics.PlayerAnalyticsListener;
import playersource.LoadData;
import playerutil.ListenerSet;
import sync.SyncGuard;
import upload.UploadTask;
import uploadmetrics.DroppedLogEvent;

public final class v_2 implements CallbackSet.Callback, en0.a_2, p5_2.a_2, SyncGuard.CriticalSection, ListenerSet.Event {
    // Selects which callback invoke(Object) performs.
    public final int b;
    /**
     * First payload; its runtime type depends on the method that runs, e.g. an EventTime for
     * invoke cases 0 to 2 or an UploadTask for execute().
     */
    public final Object c;
    public final Object d;

    public v_2(int i, Object first, Object second) {
        this.b = i;
        this.c = first;
        this.d = second;
    }

    @Override
    public void a() {
        s5_2.c((s5_2) this.c, (nj0) this.d);
    }

    @Override
    public Object execute() {
        UploadTask uploadTask = (UploadTask) this.c;
        // Records one dropped-event entry per map key, passing the value as the count and the key
        // as the last argument; call order follows HashMap iteration and is not defined. An empty
        // map records nothing, and a null value throws NullPointerException at intValue().
        // Example: {"a"=3, "b"=1} yields the calls (3, INVALID_PAYLOD, "a") and (1,
        // INVALID_PAYLOD, "b").
        for (Map.Entry<String, Integer> entry : ((HashMap<String, Integer>) this.d).entrySet()) {
            long count = entry.getValue().intValue();
            DroppedLogEvent.Reason reason = DroppedLogEvent.Reason.INVALID_PAYLOD;
            String key = entry.getKey();
            uploadTask.eventStore.recordDroppedEvents(count, reason, key);
        }
        return null;
    }

    @Override
    public void invoke(Object obj) {
        // Values 0 to 3 pick the listed handlers; any other value, negative included, reaches
        // default and delivers a load event.
        switch (this.b) {
            case 0:
                {
                    AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                    DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime) this.c, (androidx.media3.common.x0_2) this.d, analyticsListener);
                    return;
                }
            case 1:
                {
                    AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                    DefaultAnalyticsCollector.b((AnalyticsListener.EventTime) this.c, (MediaLoadData) this.d, analyticsListener);
                    return;
                }
            case 2:
                {
                    AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                    DefaultAnalyticsCollector.r((AnalyticsListener.EventTime) this.c, (androidx.media3.common.v0_2) this.d, analyticsListener);
                    return;
                }
            case 3:
                {
                    rb_2 listener = (rb_2) obj;
                    iw_2.B((rb_2.a_2) this.c, (uv_2) this.d, listener);
                    return;
                }
            default:
                ((PlayerAnalyticsListener) obj).onLoadEvent((PlayerAnalyticsListener.EventTime) this.c, (LoadData) this.d);
                return;
        }
    }
}
