/*
 * Packs a selector and two objects behind several one-method callbacks. Each callback reads c and
 * d as the types it needs, so the callback used must match what they hold. invoke() uses the
 * selector to route an event to an analytics listener or to another listener type. create()
 * expands a track set into labeled candidates that share the stored options and label. The other
 * callbacks delegate straight to a helper: one shows debugger details, one loads stored events for
 * a destination, and one handles a completed task.
 */
package androidx.media3.exoplayer.analytics;

import android.app.Activity;

import androidx.media3.common.e_2;

import com.applovin.impl.d_2;
import com.applovin.impl.l_2;
import com.applovin.impl.o_2;
import com.applovin.impl.sdk.j_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.common.collect.ImmutableList;
import com.huawei.agconnect.common.api.HaBridge;
import com.huawei.agconnect.common.api.HaSyncCallBack;
import com.huawei.hmf.tasks.Task;
import com.yandex.mobile.ads.impl.en0;
import com.yandex.mobile.ads.impl.iw_2;
import com.yandex.mobile.ads.impl.pb1;
import com.yandex.mobile.ads.impl.rb_2;

import completion.CompletionListener;
import destinations.Destination;
import events.ListenerRegistry;
import sorting.TrackChooser;
import source.TrackSet;
import sync.SyncGuard;
import tasks.BasicTask;
import uploads.UploadWorker;

import java.util.List;

/**
 * The selector b is read only by invoke().
 */
public final class s_2 implements ListenerRegistry.Event, d_2.b_2, CompletionListener, en0.a_2, TrackChooser.Candidate.Factory, SyncGuard.Block {
    public final int b;
    public final Object c;
    public final Object d;

    public s_2(int kind, Object obj, Object obj2) {
        this.b = kind;
        this.c = obj;
        this.d = obj2;
    }

    @Override // com.applovin.impl.d_2.b_2
    public void a(Activity activity) {
        // Here d must hold the SDK object, c the detail item, and the activity must be the
        // debugger detail activity.
        j_2 sdk = (j_2) this.d;
        MaxDebuggerAdUnitDetailActivity detailActivity = (MaxDebuggerAdUnitDetailActivity) activity;
        o_2.b((l_2) this.c, sdk, detailActivity);
    }

    @Override // sorting.TrackChooser.Candidate.Factory
    public ImmutableList create(int i, TrackSet trackSet, int[] support) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i2 = 0; i2 < trackSet.length; i2++) {
            int trackSupport = support[i2];
            TrackChooser.Options options = (TrackChooser.Options) this.c;
            String label = (String) this.d;
            builder.add(new TrackChooser.LabeledCandidate(i, trackSet, i2, options, trackSupport, label));
        }
        return builder.build();
    }

    @Override // sync.SyncGuard.Block
    public Object execute() {
        // Reads events for the stored destination from the worker's store and returns them as the
        // block's result.
        return ((UploadWorker) this.c).store.loadEvents((Destination) this.d);
    }

    @Override
    public void invoke(Object event) {
        // Selectors 0, 1 and 2 notify analytics listeners with different payload types, and 5
        // reports an exception. Any other value uses the default branch, which expects its own
        // argument types.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) this.c, (e_2) this.d, (AnalyticsListener) event);
                return;
            case 1:
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) this.c, (List) this.d, (AnalyticsListener) event);
                return;
            case 2:
                AnalyticsListener listener = (AnalyticsListener) event;
                DefaultAnalyticsCollector.f0((AnalyticsListener.EventTime) this.c, (androidx.media3.common.c0_2) this.d, listener);
                return;
            case 5:
                iw_2.e((rb_2.a_2) this.c, (Exception) this.d, (rb_2) event);
                return;
            default:
                iw_2.S((rb_2.a_2) this.c, (pb1) this.d, (rb_2) event);
                return;
        }
    }

    @Override // completion.CompletionListener
    public void onComplete(Task task) {
        // The completed task must be a BasicTask or this cast fails.
        HaBridge.c((HaBridge) this.c, (HaSyncCallBack) this.d, (BasicTask) task);
    }
}
