/*
 * A Runnable that pairs a selector b with two payloads and, when run, performs one of thirty
 * actions (cases 0 to 28 plus a default) in audio, video, advertising-ID and ad SDK code. Most
 * cases cast c and d and pass them to a static helper or a listener; case 1 does its own blocking
 * lookup and case 25 forwards a codec error inline. The payload types must match b, since the
 * casts are only checked when run() executes.
 */
package androidx.media3.exoplayer.audio;

import android.content.Context;
import android.net.Uri;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.media3.exoplayer.DecoderCounters;

import com.applovin.impl.g4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.p1_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.inmobi.media.ca_2;
import com.inmobi.media.t3_2;
import com.inmobi.media.tc_2;
import com.inmobi.media.y7_2;
import com.ironsource.e7_2;
import com.ironsource.el;
import com.ironsource.hl_2;
import com.ironsource.hp_2;
import com.ironsource.LevelPlayListenerSteps;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.nq_2;
import com.ironsource.pl;
import com.ironsource.rq_2;
import com.ironsource.sdk.controller.v_2;
import com.ironsource.wu_2;
import com.ironsource.xu_2;
import com.jwplayer.ui.a.d_2;
import com.monetization.ads.common.AdImpressionData;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.yandex.mobile.ads.impl.cb2;
import com.yandex.mobile.ads.impl.f01;
import com.yandex.mobile.ads.impl.nj0;
import com.yandex.mobile.ads.impl.p3_2;
import com.yandex.mobile.ads.impl.tf_2;
import com.yandex.mobile.ads.impl.uh0;
import com.yandex.mobile.ads.impl.yf1;
import com.yandex.mobile.ads.impl.zf1;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;

import adid.AdIdInfo;
import adidrequest.AdIdReceiver;
import adidrequest.AdIdRequest;
import functions.Function1;
import app.validation.AudioPlayerOwner;
import playerutil.PlayerConstants;
import playervideo.VideoEventDispatcher;
import results.ResultHandler;

public final class b_2 implements Runnable {
    // Selects which callback run() performs.
    public final int b;
    /**
     * First payload; its type depends on b, e.g. a Context in case 1 or an ImageView in case 6.
     */
    public final Object c;
    /**
     * Second payload, e.g. the AdIdRequest in case 1 or the codec Exception in case 25.
     */
    public final Object d;

    public b_2(int i, Object first, Object second) {
        this.b = i;
        this.c = first;
        this.d = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            // Calls disabled on the dispatcher directly, whereas a_2 case 0 routes the same pair
            // of types through a static helper.
            case 0:
                ((AudioRendererEventListener.EventDispatcher) this.c).disabled((DecoderCounters) this.d);
                return;
            case 1:
                {
                    Context context = (Context) this.c;
                    AdIdInfo adIdInfo;
                    try {
                        // getAdvertisingIdInfo blocks while it contacts Google Play services and
                        // must not run on the main thread.
                        AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        // Copies only the id and the limit-ad-tracking flag out of the Play
                        // services result.
                        adIdInfo = new AdIdInfo(advertisingIdInfo.getId(), advertisingIdInfo.isLimitAdTrackingEnabled());
                    } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IOException e) {
                        // On any of the three caught failures the receiver still gets a result: a
                        // fixed id with limit-ad-tracking set to true. Other runtime exceptions
                        // are not caught and leave the receiver uncalled.
                        e.printStackTrace();
                        adIdInfo = new AdIdInfo("00000000-0000-0000-0000-000000000000", true);
                    }
                    String id = adIdInfo.id;
                    boolean limitAdTracking = adIdInfo.limitAdTracking;
                    // The request is read only after the lookup, and its key and callback are
                    // handed back unchanged along with the resolved id and flag.
                    AdIdRequest request = (AdIdRequest) this.d;
                    ((AdIdReceiver) request.receiver).onAdIdResolved((String) request.key, id, limitAdTracking, (ResultHandler) request.callback);
                    return;
                }
            case 2:
                g4_2.c((g4_2) this.c, (g4_2.b_2) this.d);
                return;
            case 3:
                l2_2.o((AppLovinBidTokenCollectionListener) this.c, (String) this.d);
                return;
            case 4:
                p1_2.d((com.applovin.impl.adview.g_2) this.c, (Runnable) this.d);
                return;
            case 5:
                com.applovin.impl.sdk.j_2.c((com.applovin.impl.sdk.j_2) this.c, (AppLovinSdkInitializationConfiguration) this.d);
                return;
            case 6:
                {
                    ImageView imageView = (ImageView) this.c;
                    ImageViewUtils.setAndDownscaleBitmap(imageView, (Uri) this.d);
                    return;
                }
            // Delivers a cache removal notification to its listener on whichever thread runs this
            // Runnable.
            case 7:
                ((RemovalListener) this.c).onRemoval((RemovalNotification) this.d);
                return;
            // Cases 8 to 13 hand an IronSourceError or LevelPlayAdInfo to static helpers, and the
            // argument order varies: c is the error in case 8 but the helper instance in cases 11
            // and 13.
            case 8:
                e7_2.b((IronSourceError) this.c, (e7_2) this.d);
                return;
            case 9:
                LevelPlayListenerSteps.u((LevelPlayAdInfo) this.c, (el) this.d);
                return;
            case 10:
                hl_2.p((hl_2) this.c, (LevelPlayAdInfo) this.d);
                return;
            case 11:
                nq_2.g((nq_2) this.c, (IronSourceError) this.d);
                return;
            case 12:
                LevelPlayListenerSteps.j((pl) this.c, (LevelPlayAdInfo) this.d);
                return;
            case 13:
                rq_2.c((rq_2) this.c, (IronSourceError) this.d);
                return;
            case 14:
                v_2.r_2.a((v_2.r_2) this.c, (String) this.d);
                return;
            case 15:
                wu_2.k((wu_2) this.c, (hp_2[]) this.d);
                return;
            case 16:
                xu_2.j((xu_2) this.c, (hp_2[]) this.d);
                return;
            case 17:
                d_2.d((String) this.c, (ImageView) this.d);
                return;
            case 18:
                com.vungle.ads.internal.ui.b_2.a((com.vungle.ads.internal.ui.b_2) this.c, (WebView) this.d);
                return;
            case 19:
                cb2.b((cb2) this.c, (Map) this.d);
                return;
            case 20:
                f01.f((f01) this.c, (AdImpressionData) this.d);
                return;
            case 21:
                tf_2.a_2.a((tf_2.a_2) this.c, (String) this.d);
                return;
            case 22:
                // c is a raw HashSet, so its element type is not checked here.
                uh0.j((HashSet) this.c, (nj0) this.d);
                return;
            case 23:
                yf1.b((yf1) this.c, (p3_2) this.d);
                return;
            case 24:
                zf1.e((zf1) this.c, (AdImpressionData) this.d);
                return;
            case 25:
                {
                    VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.c;
                    // Forces a NullPointerException if c is null before the listener is looked up.
                    dispatcher.getClass();
                    int version = PlayerConstants.VERSION;
                    AudioPlayerOwner.EventListener eventListener = dispatcher.listener;
                    Exception e = (Exception) this.d;
                    // Forwards the codec error to the owning player's event collector; unlike a_2
                    // case 17, no owner field is changed here.
                    eventListener.this$0.eventCollector.onVideoCodecError(e);
                    return;
                }
            case 26:
                ca_2.a((Function1) this.c, (ca_2) this.d);
                return;
            case 27:
                t3_2.b((WindowInsets) this.c, (Context) this.d);
                return;
            case 28:
                tc_2.a((tc_2) this.c, (byte[]) this.d);
                return;
            // Any b not matched above lands here; unlike the other cases, c is passed without a
            // cast while d is cast to y7_2.
            default:
                y7_2.a(this.c, (y7_2) this.d);
                return;
        }
    }
}
