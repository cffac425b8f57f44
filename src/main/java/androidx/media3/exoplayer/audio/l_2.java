/*
 * Wraps one no-argument action on a single target object in a Runnable. An integer kind chosen at
 * construction selects the branch in run, and that branch casts the target to the type it expects.
 * Most branches pass the target to a static helper, while a few call an instance method directly,
 * such as pausing a WebView, requesting layout or dispatching queued cues. Kinds 0 to 28 have
 * their own case, and every other value runs the default branch. A target whose type does not
 * match its kind fails with ClassCastException only when run executes.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.q5_2;
import com.applovin.impl.s4_2;
import com.applovin.impl.sdk.k_2;
import com.inmobi.media.C0;
import com.inmobi.media.H6;
import com.inmobi.media.b7_2;
import com.inmobi.media.d8_2;
import com.inmobi.media.tc_2;
import com.inmobi.media.y5_2;
import com.ironsource.cj_2;
import com.ironsource.nd_2;
import com.ironsource.p6_2;
import com.ironsource.su_2$b;
import com.jwplayer.dai.ima.c_2;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import app.player.bridge.CueBridge;
import cues.PendingCue;

import io.appmetrica.analytics.impl.i1_2;

import java.util.HashSet;
import java.util.Iterator;

import jobs.PendingJob;

import web.WebViewHost;

public final class l_2 implements Runnable {
    /**
     * Chooses the branch in run and never changes after construction.
     */
    public final int b_5;
    /**
     * The only operand. Each branch reads it as a different type, so callers must pair it with the
     * matching kind.
     */
    public final Object c;

    /**
     * The target comes first and the kind second here, which is the reverse of the field order.
     */
    public l_2(Object target, int kind) {
        this.b_5 = kind;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns after one call, so exactly one action runs per invocation.
        switch (this.b_5) {
            case 0:
                DefaultAudioSink.c((DefaultAudioSink) this.c);
                return;
            case 1:
                DashMediaSource.a((DashMediaSource) this.c);
                return;
            case 2:
                DownloadHelper.g((DownloadHelper) this.c);
                return;
            case 3:
                PreloadMediaSource.b((PreloadMediaSource) this.c);
                return;
            case 4:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.c);
                return;
            case 5:
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.c);
                return;
            case 6:
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) this.c);
                return;
            case 7:
                q5_2.e((q5_2) this.c);
                return;
            case 8:
                s4_2.a((s4_2) this.c);
                return;
            case 9:
                k_2.b((k_2) this.c);
                return;
            case 10:
                ((com.applovin.impl.a_2) this.c).b();
                return;
            case 11:
                cj_2.f((cj_2) this.c);
                return;
            case 12:
                nd_2.f((nd_2) this.c);
                return;
            case 13:
                p6_2.e((p6_2) this.c);
                return;
            case 14:
                su_2$b.b((su_2$b) this.c);
                return;
            case 15:
                c_2.d((c_2) this.c);
                return;
            case 16:
                UnityAdsImplementation.b((IUnityAdsTokenListener) this.c);
                return;
            case 17:
                com.vungle.ads.internal.m_2.b((com.vungle.ads.internal.m_2) this.c);
                return;
            // Pauses the WebView held by the host. The host and its webView field must be
            // non-null, or this branch throws NullPointerException.
            case 18:
                ((WebViewHost) this.c).webView.onPause();
                return;
            case 19:
                // The cast requires pendingCues to actually be a HashSet, so dispatch order
                // follows hash order, not the order cues were added. Because the HashSet iterator
                // is fail-fast, a dispatch that adds or removes cues from the same set causes
                // ConcurrentModificationException on the next call to next.
                Iterator it = ((HashSet) ((CueBridge) this.c).pendingCues).iterator();
                while (it.hasNext()) {
                    ((PendingCue) it.next()).dispatch();
                }
                return;
            // Only schedules a new layout pass for the view; no measuring happens in this call.
            case 20:
                ((ViewPagerFixedSizeLayout) this.c).requestLayout();
                return;
            case 21:
                ((i1_2) this.c).e();
                return;
            // Runs the job synchronously on whatever thread is running this Runnable.
            case 22:
                ((PendingJob) this.c).execute();
                return;
            case 23:
                C0.d((C0) this.c);
                return;
            case 24:
                H6.a((H6) this.c);
                return;
            case 25:
                b7_2.d((b7_2) this.c);
                return;
            case 26:
                d8_2.C((d8_2) this.c);
                return;
            case 27:
                tc_2.c((tc_2) this.c);
                return;
            case 28:
                y5_2.z((y5_2) this.c);
                return;
            // Any kind outside 0 to 28, including negative values, reaches this branch.
            default:
                com.chartboost.sdk.impl.c_2.a((com.chartboost.sdk.impl.c_2) this.c);
                return;
        }
    }
}
