/*
 * Lets one Runnable class stand for nine deferred calls, each taking a target and an argument
 * whose types depend on kind. run casts both objects for the chosen branch, so a mismatched pair
 * fails with ClassCastException when run rather than when constructed. Values outside 0 to 7 all
 * take the last branch.
 */
package ui.tasks;

import android.content.Context;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.ha_2;
import com.chartboost.sdk.impl.p1_2;
import com.chartboost.sdk.impl.t7_2;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.view.JWPlayerView;

import app.ads2.MuteListener;

import audiorenderer.AudioRenderer;

import audiosink.AudioSink2;

import futures.ResultCallback;

import listeners.PlayerListener;

import lu.f0_2;

import lv.k_2;

import perf.PerfConfig;

import playerutil.PlayerConstants;

// Runs one of several deferred actions, selected by kind, with its target and argument.
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            // Kind 0 calls C on the target with the ViewHost and f0_2.a. Kinds 2 to 4 hand the
            // callback and the ad object to static helpers.
            case 0:
                ((k_2) this.target).C((ViewHost) this.argument, f0_2.a);
                return;
            case 1:
                ((MuteListener) this.target).onMute((MuteEvent) this.argument);
                return;
            case 2:
                ha_2.b((RewardedCallback) this.target, (Rewarded) this.argument);
                return;
            case 3:
                p1_2.b((BannerCallback) this.target, (Banner) this.argument);
                return;
            case 4:
                t7_2.c((InterstitialCallback) this.target, (Interstitial) this.argument);
                return;
            case 5:
                AudioSink2 audioSink = (AudioSink2) this.target;
                // getClass throws NullPointerException at once if the sink is null. The exception
                // is then passed to the error handler of the listener's owner.
                audioSink.getClass();
                int i = PlayerConstants.VERSION;
                AudioRenderer.AudioSinkListener sinkListener = audioSink.listener;
                Exception exc = (Exception) this.argument;
                sinkListener.owner.errorHandler.onAudioSinkError(exc);
                return;
            case 6:
                PerfConfig perfConfig = (PerfConfig) this.target;
                Context context = (Context) this.argument;
                // Creates the preferences only once and only with a non-null context, and mode 0
                // is Context.MODE_PRIVATE. An existing value or a null context leaves the field
                // unchanged.
                if (perfConfig.sharedPreferences == null && context != null) {
                    perfConfig.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 7:
                JWPlayerView.e((JWPlayer.PlayerInitializationListener) this.target, (JWPlayer) this.argument);
                return;
            default:
                Runnable runnable = (Runnable) this.target;
                ResultCallback resultCallback = ((PlayerListener) this.argument).owner;
                // set(null) runs only if the runnable returns normally. An Exception from run, or
                // from set, goes to setException instead, while an Error propagates out of run.
                try {
                    runnable.run();
                    resultCallback.set(null);
                    return;
                } catch (Exception e) {
                    resultCallback.setException(e);
                    return;
                }
        }
    }
}
