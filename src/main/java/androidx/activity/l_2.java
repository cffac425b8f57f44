/*
 * A single Runnable type runs one of many deferred actions. Which action runs is chosen by the int
 * kind, and the target object it acts on is held in the other field. Most cases cast the target
 * and call one static or instance method on it. A few do more work inline: showing the soft
 * keyboard, writing out a dirty key-value snapshot, sending an analytics event, finishing a
 * tracking session, closing a resource, and recording a one-time startup trace.
 */
package androidx.activity;

import analytics.AnalyticsCallback;
import analytics.AnalyticsHub;
import app.motion.MixedDispatcher;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.t1_2;
import com.applovin.impl.y3_2;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.huawei.agconnect.apms.hilog.task.TaskInfo;
import com.huawei.agconnect.apms.wvu;
import com.iab.omid.library.erstream.adsession.AdSession;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.Ac;
import com.inmobi.media.Fa;
import com.inmobi.media.L7;
import com.inmobi.media.ia_2;
import com.inmobi.media.w1_2;
import com.inmobi.media.w5_2;
import com.monetization.ads.mediation.banner.e_2;
import com.unity3d.services.banners.BannerView;

import holders.Holder;
import jobs.Job;
import metadata.KeyValueStore;
import metadata.UserDataStore;
import ad.tracking.OmidAdTracker;
import perfproto.TraceRecord;
import screens.ScreenController;
import source.PreparedSource;
import source.SourcePeriod;
import tasks.PendingTask;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class l_2 implements Runnable {
    /**
     * Target of the action. Its runtime type must match the case picked by b, or the cast in run
     * throws ClassCastException.
     */
    public final Object c;

    public final int b;

    /**
     * The target comes first and the kind second, which is the reverse of the field order.
     */
    public l_2(Object o, int k) {
        this.b = k;
        this.c = o;
    }

    @Override
    public final void run() {
        // Any kind not listed here, including negative values or values above 28, falls into the
        // default branch and is treated as an AppStartTrace.
        switch (this.b) {

            case 3:
                MaxAdViewImpl.n((MaxAdViewImpl) this.c);
                return;
            case 4:
                t1_2.A((t1_2) this.c);
                return;

            case 7:
                com.ironsource.lifecycle.b_2.c((com.ironsource.lifecycle.b_2) this.c);
                return;
            case 8:
                com.monetization.ads.mediation.banner.d_2 bannerAdapter = (com.monetization.ads.mediation.banner.d_2) this.c;
                e_2.b(bannerAdapter);
                return;

            case 11:
                View view = (View) this.c;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 12:
                UserDataStore.KeysMap keysMap = (UserDataStore.KeysMap) this.c;
                AtomicReference<Runnable> queued = keysMap.queuedTask;
                Map snapshot = null;
                // The queued-task slot is emptied before the store is checked.
                queued.set(null);
                synchronized (keysMap) {
                    // The mark flags entries that have not yet been written. A snapshot is taken
                    // only while it is set, and the mark is then cleared, so a run with no pending
                    // changes writes nothing.
                    if (keysMap.store.isMarked()) {
                        KeyValueStore reference = keysMap.store.getReference();
                        synchronized (reference) {
                            // The entries are copied under the store's own lock, and the copy is
                            // wrapped read-only, so the writer gets a stable map after both locks
                            // are released.
                            snapshot = Collections.unmodifiableMap(new HashMap<>(reference.entries));
                        }
                        AtomicMarkableReference<KeyValueStore> store = keysMap.store;
                        store.set(store.getReference(), false);
                    }
                }
                if (snapshot != null) {
                    UserDataStore outer = keysMap.outer;
                    // The write runs after both synchronized blocks have exited, so neither lock
                    // is held during it.
                    outer.writer.write(outer.target, snapshot, keysMap.mode);
                    return;
                }
                return;
            case 13:
                PendingTask task = (PendingTask) this.c;
                task.perform();
                return;
            case 16:
                ((ScreenController) this.c).update();
                return;
            case 17:
                Ac.b((Context) this.c);
                return;
            case 19:
                L7.b((WeakReference) this.c);
                return;
            case 20:
                ia_2.b((ia_2) this.c);
                return;
            case 21:
                w1_2.g((w1_2) this.c);
                return;
            case 22:
                w5_2.d((w5_2) this.c);
                return;
            case 23:
                Job.execute((Job) this.c);
                return;
            case 24:
                wvu.cde((TaskInfo) this.c);
                return;
            case 25:
                AnalyticsHub hub = (AnalyticsHub) this.c;
                AnalyticsCallback.EventInfo eventInfo = hub.currentEventInfo();
                // Sends event 1028 built from the hub's current event info, and only then releases
                // the hub's listeners.
                hub.sendEvent(eventInfo, 1028, new MixedDispatcher(eventInfo));
                hub.listeners.release();
                return;

            case 26:
                SourcePeriod period = (SourcePeriod) this.c;
                // A period that is already released gets no update callback.
                if (!period.released) {
                    PreparedSource.Callback sourceCallback = period.callback;
                    sourceCallback.onUpdated(period);
                    return;
                }
                return;
            case 27: {
                WebView wv = (WebView) this.c;
                com.jwplayer.b.a.e_2.h(wv);
                return;
            }
            case 28:
                OmidAdTracker omidAdTracker = (OmidAdTracker) this.c;
                Holder holder = omidAdTracker.omidSession;
                // The session is finished only when both the holder and its value exist. The field
                // is set to null in every case, so the tracker drops the holder even when there
                // was nothing to finish.
                if (holder != null) {
                    AdSession adSession = (AdSession) holder.value;
                    if (adSession != null) {
                        adSession.finish();
                    }
                }
                omidAdTracker.omidSession = null;
                return;
            case 2:
                com.applovin.impl.d0_2 applovinTask = (com.applovin.impl.d0_2) this.c;
                com.applovin.impl.d0_2.j(applovinTask);
                return;
            case 6:
                Closeable closeable = (Closeable) this.c;
                // Close failures are logged as a warning and not rethrown, so an Exception from
                // close never escapes run.
                try { closeable.close(); } catch (Exception e) { java.util.logging.Logger.getLogger(ClosingFuture.class.getName()).log(java.util.logging.Level.WARNING, "thrown by close()", e); }
                return;
            case 0:
                m_2 factory = (m_2) this.c;
                m_2.a(factory);
                return;
            case 1:
                CompositingVideoSinkProvider videoSink = (CompositingVideoSinkProvider) this.c;
                CompositingVideoSinkProvider.a(videoSink);
                return;
            case 5:
                y3_2 listener = (y3_2) this.c;
                y3_2.o(listener);
                return;
            case 9:
                BannerView banner = (BannerView) this.c;
                BannerView.a(banner);
                return;
            case 10:
                com.vungle.ads.internal.executor.e_2 adExecutors = (com.vungle.ads.internal.executor.e_2) this.c;
                com.vungle.ads.internal.executor.e_2.a(adExecutors);
                return;
            case 14:
                io.appmetrica.analytics.impl.e_2 reporter = (io.appmetrica.analytics.impl.e_2) this.c;
                reporter.a();
                return;
            case 15:
                InMobiAudio audio = (InMobiAudio) this.c;
                InMobiAudio.a(audio);
                return;
            case 18:
                Fa fa = (Fa) this.c;
                Fa.a(fa);
                return;
            // Recording happens only while p is null. Setting p first makes the trace record once,
            // however many times this runs. The record's start and length come from tr.b() and the
            // new timer, and it is added to the builder held in e before being passed back through
            // e(track).
            default:
                AppStartTrace tr = (AppStartTrace) this.c;
                if (tr.p == null) {
                    tr.p = new Timer();
                    TraceRecord.Builder newEvent = TraceRecord.newBuilder();
                    newEvent.setName("_experiment_preDrawFoQ");
                    newEvent.setStart(tr.b().b);
                    newEvent.setLength(tr.b().d(tr.p));
                    TraceRecord metric =  newEvent.build();
                    TraceRecord.Builder track =  tr.e;
                    track.addChild(metric);
                    tr.e(track);
                }
                return;
        }

    }
}
