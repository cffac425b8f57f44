/*
 * Holds one of twenty-four deferred calls with two untyped arguments; run() switches on the
 * selector, casts the arguments and forwards them, mostly to static helpers in player, DRM,
 * preload, video and ad SDK code. A few branches do the work inline. One reads an int from a value
 * source and hands it to a listener, one notifies an ad listener of a skip, and one posts a player
 * event onto an event bus reached through a sink's callback. The last adds a provider to a lazy
 * collection while holding the collection's lock.
 */
package androidx.media3.exoplayer.drm;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.lifecycle.k_2;
import androidx.media3.common.b1_2;
import androidx.media3.common.q0_2;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import audio.AudioSink2;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.p1_2;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.A0;
import com.inmobi.media.Ba;
import com.inmobi.media.C0;
import com.inmobi.media.d8_2;
import com.inmobi.media.o1_2;
import com.inmobi.media.y5_2;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.AdSkippedEvent;
import com.jwplayer.pub.api.fullscreen.delegates.DeviceOrientationDelegate;
import com.jwplayer.pub.view.JWPlayerView;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.yandex.mobile.ads.impl.ag1;
import com.yandex.mobile.ads.impl.bl_2;
import com.yandex.mobile.ads.impl.c11;
import com.yandex.mobile.ads.impl.i6_2;
import com.yandex.mobile.ads.impl.il1;
import com.yandex.mobile.ads.impl.p02;
import com.yandex.mobile.ads.impl.p3_2;
import com.yandex.mobile.ads.impl.q6_2;
import com.yandex.mobile.ads.impl.wh_2;
import com.yandex.mobile.ads.impl.zf1;

import events.PlayerEvent;

import inject.Provider;

import java.lang.ref.WeakReference;

import lazy.LazyCollection;

import listeners.ValueListener;

import player.PlayerConstants;
import player.ValueSource;

import app.ads2.PlayerAdListener;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The selector is the first parameter here, unlike the three-argument runnables, whose
     * constructors put it second.
     */
    public TaskRunnable(int taskType, Object firstArg, Object secondArg) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A selector outside 0 to 22 takes the default branch, so the arguments must then be a
        // lazy collection and a provider.
        switch (taskType) {
            case 0:
                DrmSessionEventListener.EventDispatcher.b((DrmSessionEventListener.EventDispatcher) this.firstArg, (DrmSessionEventListener) this.secondArg);
                return;
            case 1:
                PreloadMediaSource.e((PreloadMediaSource) this.firstArg, (q0_2) this.secondArg);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) this.firstArg, (b1_2) this.secondArg);
                return;
            case 3:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) this.firstArg, (MotionEvent) this.secondArg);
                return;
            case 4:
                ImageViewUtils.b((ImageView) this.firstArg, (Bitmap) this.secondArg);
                return;
            case 5:
                DeviceOrientationDelegate.a((DeviceOrientationDelegate) this.firstArg, (k_2) this.secondArg);
                return;
            case 6:
                CommonInitAwaitingGetHeaderBiddingToken.a((CommonInitAwaitingGetHeaderBiddingToken) this.firstArg, (String) this.secondArg);
                return;
            case 7:
                BiddingBaseManager.a((BiddingBaseManager) this.firstArg, (BiddingSignals) this.secondArg);
                return;
            case 8:
                ag1.b((ag1) this.firstArg, (il1) this.secondArg);
                return;
            case 9:
                bl_2.e((bl_2) this.firstArg, (q6_2) this.secondArg);
                return;
            case 10:
                c11.d((c11) this.firstArg, (p3_2) this.secondArg);
                return;
            case 11:
                wh_2.f((wh_2) this.firstArg, (p02) this.secondArg);
                return;
            case 12:
                zf1.b((i6_2) this.firstArg, (zf1) this.secondArg);
                return;
            case 13:
                {
                    // The value is read when the task runs, not when it is built, so the listener
                    // sees the source's state at run time.
                    int value = ((ValueSource) this.firstArg).getValue();
                    ((ValueListener) this.secondArg).onValue(value);
                    return;
                }
            case 14:
                A0.b((C0) this.firstArg, (WeakReference) this.secondArg);
                return;
            case 15:
                Ba.a((Ba) this.firstArg, (String) this.secondArg);
                return;
            case 16:
                d8_2.y((d8_2) this.firstArg, (AdMetaInfo) this.secondArg);
                return;
            case 17:
                o1_2.a((o1_2) this.firstArg, (InMobiAudio) this.secondArg);
                return;
            case 18:
                y5_2.y((y5_2) this.firstArg, (AdMetaInfo) this.secondArg);
                return;
            case 19:
                ((PlayerAdListener) this.firstArg).onAdSkipped((AdSkippedEvent) this.secondArg);
                return;
            case 20:
                p1_2.d((BannerCallback) this.firstArg, (Banner) this.secondArg);
                return;
            case 21:
                {
                    AudioSink2 sink = (AudioSink2) this.firstArg;
                    int apiLevel = PlayerConstants.apiLevel;
                    // The event reaches the bus of the object that owns the sink's callback,
                    // through the callback's outer-instance reference.
                    sink.callback.this$0.eventBus.post((PlayerEvent) this.secondArg);
                    return;
                }
            case 22:
                JWPlayerView.g((JWPlayer.PlayerInitializationListener) this.firstArg, (JWPlayer) this.secondArg);
                return;
            default:
                {
                    // Both arguments are cast before the lock is taken, so a selector that doesn't
                    // match them fails with ClassCastException before locking.
                    LazyCollection collection = (LazyCollection) this.firstArg;
                    Provider provider = (Provider) this.secondArg;
                    // Queue the provider until values are available, then resolve it directly.
                    synchronized (collection) {
                        // Holding the collection's lock makes the null check and the add one step
                        // with respect to any other code that locks the same collection.
                        if (collection.values == null) {
                            collection.providers.add(provider);
                        } else {
                            // provider.get() runs while the lock is held, so a slow provider holds
                            // up everyone else waiting on the collection.
                            collection.values.add(provider.get());
                        }
                    }
                    return;
                }
        }
    }
}
