/*
 * Packs one deferred call into a Runnable. The constructor fixes an integer kind and two object
 * slots, and run switches on the kind to pick a single call, casting the slots to the types that
 * branch expects. The casts happen only when run executes, so a kind paired with objects of the
 * wrong types fails with ClassCastException at that point and not at construction. The instance
 * keeps no state besides its three final fields, so running it again repeats the same call. One
 * branch coordinates with another thread through a CountDownLatch passed in the second slot.
 */
package androidx.media3.exoplayer.audio;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.lifecycle.k_2;

import transport.EventTransport;
import transport.ThemeSwitchCoroutine;

import com.applovin.impl.a3_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.y4;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.p1_2;
import com.chartboost.sdk.impl.t7_2;
import com.inmobi.media.A0;
import com.inmobi.media.C0;
import com.inmobi.media.N1;
import com.inmobi.media.P6;
import com.inmobi.media.ca_2;
import com.inmobi.media.m6_2;
import com.inmobi.media.pc_2;
import com.inmobi.media.tc_2;
import com.ironsource.fv_2;
import com.ironsource.hp_2;
import com.ironsource.lr_2;
import com.ironsource.wl;
import com.ironsource.yr_2$b;
import com.jwplayer.pub.api.events.AdClickEvent;
import com.jwplayer.pub.api.fullscreen.delegates.SystemUiDelegate;
import com.unity3d.services.store.core.api.Store;

import app.ads2.MuteListener;

import delivery.DeliveryContext;
import delivery.DeliveryRuntime;
import delivery.PlayerStates;

import events.EventPayload;

import util.PlayerConstants;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

import reporting.ContentWrapper;

import logging.LogTags;

import app.validation.AudioPlayerOwner;

import callbacks.ResultCallback;

import audioevents.AudioSink2;

import decoder.DecoderStats;

import lambdas.UnaryFunction;

import video.VideoEventDispatcher;

import web.PlaylistItemCallbackController;

public final class j_2 implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 25 have their own case, and any other int, including
     * negatives, takes the default branch.
     */
    public final int b_5;
    /**
     * First operand. Most branches cast it to the receiver or callback of the call, but case 5
     * passes it as the second argument and case 13 reads it as an Integer.
     */
    public final Object c;
    /**
     * Second operand. Each branch casts it to the argument type it needs; case 20 passes it
     * through as a plain Object.
     */
    public final Object d;

    public j_2(int kind, Object first, Object second) {
        this.b_5 = kind;
        this.c = first;
        this.d = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns right after its one call, so no case falls through into the next.
        switch (this.b_5) {
            case 0:
                AudioRendererEventListener.EventDispatcher.l((AudioRendererEventListener.EventDispatcher) this.c, (String) this.d);
                return;
            case 1:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) this.c, (WebView) this.d);
                return;
            case 2:
                l2_2.j((AppLovinAdClickListener) this.c, (AppLovinAd) this.d);
                return;
            case 3:
                l2_2.I((AppLovinBidTokenCollectionListener) this.c, (String) this.d);
                return;
            case 4:
                MaxFullscreenAdImpl.b_2.e((MaxFullscreenAdImpl.b_2) this.c, (MaxAd) this.d);
                return;
            case 5:
                // The arguments are swapped relative to the fields here: d goes first as the Uri
                // and c second as the ImageView.
                ImageViewUtils.d((Uri) this.d, (ImageView) this.c);
                return;
            case 6:
                y4.e((y4) this.c, (a3_2) this.d);
                return;
            case 7:
                fv_2.d((fv_2) this.c, (hp_2) this.d);
                return;
            case 8:
                wl.d((wl) this.c, (Runnable) this.d);
                return;
            case 9:
                yr_2$b.b((Context) this.c, (lr_2) this.d);
                return;
            case 10:
                SystemUiDelegate.a((SystemUiDelegate) this.c, (k_2) this.d);
                return;
            case 11:
                com.monetization.ads.exo.drm.f_2.a_2.e((com.monetization.ads.exo.drm.f_2.a_2) this.c, (com.monetization.ads.exo.drm.f_2) this.d);
                return;
            case 12:
                PlaylistItemCallbackController controller = (PlaylistItemCallbackController) this.c;
                // getClass() throws NullPointerException when c is null, before anything is
                // registered on the WebView. Otherwise the controller is added as a JavaScript
                // interface named SDKPlaylistItemCallbackController, so script in that page can
                // call it by that name.
                controller.getClass();
                ((WebView) this.d).addJavascriptInterface(controller, "SDKPlaylistItemCallbackController");
                return;
            case 13:
                // The Integer and the String are both taken from the fields unchanged.
                Store.a((Integer) this.c, (String) this.d);
                return;
            case 14:
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.c;
                dispatcher.getClass();
                int apiLevel = PlayerConstants.apiLevel;
                // The decoder-released event carries the name held in d. It reaches the analytics
                // listener through listener.owner, so a null anywhere in that chain throws out of
                // run.
                dispatcher.listener.owner.analyticsListener.onVideoDecoderReleased((String) this.d);
                return;
            case 15:
                ContentWrapper contentWrapper = (ContentWrapper) this.c;
                contentWrapper.getClass();
                // The try covers only the scheduling step, so the countDown after it runs even
                // when scheduling throws. A thread awaiting the latch in d therefore wakes whether
                // the transport was rescheduled, only logged, or failed.
                try {
                    EventTransport<EventPayload> transport = contentWrapper.transport;
                    ThemeSwitchCoroutine themeSwitchCoroutine = ThemeSwitchCoroutine.HIGHEST;
                    // Only a PlayerStates transport is scheduled. Its context is copied with
                    // HIGHEST priority and handed to the shared runtime scheduler with an argument
                    // of 1. Any other transport type is reported in a warning instead.
                    if (transport instanceof PlayerStates) {
                        DeliveryContext context = ((PlayerStates) transport).context.withPriority(themeSwitchCoroutine);
                        DeliveryRuntime.getInstance().scheduler.schedule(context, 1);
                    } else {
                        String tag = LogTags.tagFor("ForcedSender");
                        // The message is formatted only when WARN logging is enabled for the tag,
                        // so no string is built otherwise.
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception unused) {
                    // Failures are ignored; the latch is released either way.
                }
                ((CountDownLatch) this.d).countDown();
                return;
            case 16:
                A0.a((C0) this.c, (WeakReference) this.d);
                return;
            case 17:
                P6.a((N1) this.c, (P6) this.d);
                return;
            case 18:
                ca_2.b((UnaryFunction) this.c, (ca_2) this.d);
                return;
            case 19:
                m6_2.a((m6_2) this.c, (Context) this.d);
                return;
            case 20:
                // d is handed over without a cast, so this branch accepts any object type.
                pc_2.a((pc_2) this.c, this.d);
                return;
            case 21:
                tc_2.a((tc_2) this.c, (String) this.d);
                return;
            // The click event in d is forwarded as is to the MuteListener held in c.
            case 22:
                ((MuteListener) this.c).onAdClick((AdClickEvent) this.d);
                return;
            case 23:
                p1_2.e((BannerCallback) this.c, (Banner) this.d);
                return;
            case 24:
                t7_2.a((InterstitialCallback) this.c, (Interstitial) this.d);
                return;
            case 25:
                AudioSink2 audioSink2 = (AudioSink2) this.c;
                DecoderStats stats = (DecoderStats) this.d;
                audioSink2.getClass();
                // Locks the stats once so earlier updates to them are visible here.
                synchronized (stats) {
                }
                AudioPlayerOwner.InternalListener listener = audioSink2.listener;
                int currentApiLevel = PlayerConstants.apiLevel;
                // The same stats object is handed on after the lock, not a copy of it.
                listener.owner.analyticsListener.onAudioCountersReleased(stats);
                return;
            // Every kind without a case lands here, so a mistyped kind shows up as a
            // ClassCastException on ResultCallback or String rather than as a silent no-op.
            default:
                ((ResultCallback) this.c).onSuccess((String) this.d);
                return;
        }
    }
}
