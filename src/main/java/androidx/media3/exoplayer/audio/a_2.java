/*
 * A Runnable that carries a selector b and two payloads, letting one class represent thirty
 * distinct deferred actions (cases 0 to 28 plus a default) across player, ad SDK and thread-naming
 * code. run() switches on b, casts c and d to the types that case expects and hands them to a
 * static helper, a listener method or inline logic. The values captured in c and d are the ones
 * used when run() executes, except where a case reads live state. A wrong pairing of b with
 * payload types fails with ClassCastException at run time, not at construction.
 */
package androidx.media3.exoplayer.audio;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.media3.exoplayer.DecoderCounters;

import com.applovin.impl.d0_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.p0_2;
import com.applovin.impl.s2_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.ha_2;
import com.chartboost.sdk.impl.p1_2;
import com.chartboost.sdk.impl.t7_2;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.huawei.agconnect.apms.ijk;
import com.huawei.agconnect.apms.wvu;
import com.inmobi.media.D5;
import com.inmobi.media.K8;
import com.inmobi.media.Y7;
import com.inmobi.media.b8_2;
import com.inmobi.media.q0_2;
import com.inmobi.media.t3_2;
import com.inmobi.media.tc_2;
import com.inmobi.media.w5_2;
import com.ironsource.e7_2;
import com.ironsource.wl;
import com.ironsource.zl_2;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.ui.a.d_2;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import java.util.Map;

import app.ads2.MuteListener;
import callbacks.ResultCallback;
import decoder.DecoderStats;
import playback.PlayerStates;
import app.validation.AudioPlayerOwner;
import playerutil.PlayerConstants;
import playervideo.VideoEventDispatcher;

public final class a_2 implements Runnable {
    // Selects which callback run() performs.
    public final int b;
    /**
     * First payload; its type is fixed only by the case b selects, e.g. a Supplier in case 9 or a
     * Context in case 28.
     */
    public final Object c;
    /**
     * Second payload; in case 9 it is the Runnable to execute, in case 18 the listener to notify.
     */
    public final Object d;

    public a_2(int i, Object first, Object second) {
        this.b = i;
        this.c = first;
        this.d = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0 to 28 are explicit; any other value, including negative ones, falls through to
        // default and reports an error string.
        switch (this.b) {
            case 0:
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) this.c, (DecoderCounters) this.d);
                return;
            case 1:
                d0_2.a((d0_2) this.c, (View) this.d);
                return;
            case 2:
                l2_2.n((AppLovinNativeAdEventListener) this.c, (AppLovinNativeAd) this.d);
                return;
            case 3:
                MaxAdViewImpl.b((MaxAdViewImpl) this.c, (s2_2) this.d);
                return;
            case 4:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) this.c, (MaxAd) this.d);
                return;
            case 5:
                p0_2.a((p0_2) this.c, (Activity) this.d);
                return;
            case 6:
                com.applovin.impl.sdk.j_2.a((com.applovin.impl.sdk.j_2) this.c, (AppLovinSdk.SdkInitializationListener) this.d);
                return;
            case 7:
                com.applovin.impl.sdk.m_2.a((com.applovin.impl.sdk.m_2) this.c, (Long) this.d);
                return;
            case 8:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.c, (AppLovinAd) this.d);
                return;
            // Runs d on the current thread under the name returned by the Supplier in c, then
            // restores the previous name in finally even if d throws. Example: a thread named
            // "pool-1" runs d under the supplied name and reads "pool-1" again afterwards. If the
            // Supplier throws, setName is never reached and the name stays unchanged; a null name
            // makes setName throw before d runs.
            case 9:
                { Thread thread = Thread.currentThread(); String oldName = thread.getName(); thread.setName((String) ((Supplier) this.c).get()); try { ((Runnable) this.d).run(); } finally { thread.setName(oldName); } }
                return;
            case 10:
                e7_2.c((BannerAdView) this.c, (e7_2) this.d);
                return;
            case 11:
                wl.c((wl) this.c, (Runnable) this.d);
                return;
            case 12:
                zl_2.a((zl_2) this.c, (String) this.d);
                return;
            case 13:
                com.jwplayer.c.j_2.j((com.jwplayer.c.j_2) this.c, (WebView) this.d);
                return;
            case 14:
                d_2.c((String) this.c, (ImageView) this.d);
                return;
            case 15:
                com.monetization.ads.exo.drm.f_2.a_2.f((com.monetization.ads.exo.drm.f_2.a_2) this.c, (com.monetization.ads.exo.drm.f_2) this.d);
                return;
            case 16:
                BiddingBaseManager.b((BiddingBaseManager) this.c, (String) this.d);
                return;
            case 17:
                {
                    VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.c;
                    DecoderStats stats = (DecoderStats) this.d;
                    // getClass() here only forces a NullPointerException if c is null, before any
                    // other work.
                    dispatcher.getClass();
                    // Synchronizes with writers of the stats before they are reported.
                    synchronized (stats) {
                    }
                    AudioPlayerOwner.EventListener eventListener = dispatcher.listener;
                    int version = PlayerConstants.VERSION;
                    AudioPlayerOwner owner = eventListener.this$0;
                    // Reports the disabled video decoder's counters first and only then drops the
                    // owner's reference to them, so the collector receives the stats before the
                    // field is cleared.
                    owner.eventCollector.reportVideoDisabled(stats);
                    owner.videoDecoderStats = null;
                    return;
                }
            case 18:
                {
                    // Reads the state when the runnable executes, not when it was created, so the
                    // listener gets the state current at that moment.
                    int state = ((PlayerStates) this.c).getState();
                    ((PlayerStates.StateListener) this.d).onStateChanged(state);
                    return;
                }
            case 19:
                D5.b((D5) this.c, (String) this.d);
                return;
            case 20:
                K8.a((Y7) this.c, (b8_2) this.d);
                return;
            case 21:
                t3_2.a((Integer) this.c, (Context) this.d);
                return;
            case 22:
                tc_2.a((tc_2) this.c, (Map) this.d);
                return;
            case 23:
                w5_2.a((w5_2) this.c, (q0_2) this.d);
                return;
            case 24:
                ((MuteListener) this.c).onAdTime((AdTimeEvent) this.d);
                return;
            // Cases 25 to 27 pass a callback and its rewarded, banner or interstitial ad object to
            // a static helper, callback first.
            case 25:
                ha_2.a((RewardedCallback) this.c, (Rewarded) this.d);
                return;
            case 26:
                p1_2.a((BannerCallback) this.c, (Banner) this.d);
                return;
            case 27:
                t7_2.b((InterstitialCallback) this.c, (Interstitial) this.d);
                return;
            case 28:
                wvu.bcd((Context) this.c, (ijk) this.d);
                return;
            // Reached for any b not matched above; d is passed as the error message to the
            // ResultCallback in c.
            default:
                ((ResultCallback) this.c).onError((String) this.d);
                return;
        }
    }
}
