/*
 * Defers one of many small actions onto a Runnable by pairing a payload object with an integer
 * selector. When run, the selector picks a branch that casts the payload to the type that branch
 * expects and hands it to a static method, or does a short inline job. The pair must match: a
 * payload of the wrong type fails with ClassCastException only when run() executes, not at
 * construction. Any selector outside 0 to 22 treats the payload as a pending action and invokes
 * it. Two branches do real work inline: one asks a drawable's callback to redraw it, the other
 * recreates an activity, using reflective handles held in static fields on some API levels.
 */
package androidx.media3.exoplayer.analytics;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.net.Network;
import android.os.Build;
import android.os.Handler;

import com.applovin.impl.c2_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.s3_2;
import com.applovin.impl.sdk.d_2;
import com.applovin.impl.t5_2;
import com.applovin.impl.y3_2;
import com.inmobi.media.S2;
import com.inmobi.media.s2_2;
import com.inmobi.media.w1_2;
import com.ironsource.el;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.nq_2;
import com.ironsource.wu_2;
import com.jwplayer.c.j_2;
import com.jwplayer.ui.views.CenterControlsView;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import java.lang.reflect.Method;
import java.util.ArrayList;

import actions.ActionHost;
import recreation.ActivityRecreation;
import recreation.CallbacksCleanup;
import recreation.TokenTask;

public final class o0_2 implements Runnable {
    /**
     * Selector fixed at construction that decides which branch of run() executes.
     */
    public final int b;
    /**
     * Payload for the selected branch; its runtime type must be the one that branch casts to.
     */
    public final Object c;

    /**
     * The payload comes first and the selector second, the reverse of the field order, so swapped
     * arguments will not compile only when the payload is not an int.
     */
    public o0_2(Object payload, int kind) {
        this.b = kind;
        this.c = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object payload = this.c;
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.Q((DefaultAnalyticsCollector) payload);
                return;
            case 1:
                // The drawable is passed as its own argument, so its host redraws exactly this
                // drawable.
                com.airbnb.lottie.LottieDrawable drawable = (com.airbnb.lottie.LottieDrawable) payload;
                Drawable.Callback callback = drawable.getCallback();
                // A drawable with no callback is not attached to anything that could redraw it, so
                // nothing happens.
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                    return;
                }
                return;
            case 2:
                c2_2.b((c2_2) payload);
                return;
            case 3:
                MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) payload);
                return;
            case 4:
                s3_2.e((s3_2) payload);
                return;
            case 5:
                d_2.b((d_2) payload);
                return;
            case 6:
                t5_2.h((t5_2) payload);
                return;
            case 7:
                y3_2.m((y3_2) payload);
                return;
            case 8:
                el.r((el) payload);
                return;
            case 9:
                com.ironsource.lifecycle.b_2.d((com.ironsource.lifecycle.b_2) payload);
                return;
            case 10:
                nq_2.h((nq_2) payload);
                return;
            case 11:
                wu_2.i((wu_2) payload);
                return;
            case 12:
                com.jwplayer.c.a.c_2.e((com.jwplayer.c.a.c_2) payload);
                return;
            case 13:
                j_2.d((j_2) payload);
                return;
            case 14:
                com.jwplayer.ui.b_2.a((com.jwplayer.ui.b_2) payload);
                return;
            case 15:
                CenterControlsView.m((CenterControlsView) payload);
                return;
            case 16:
                LoadOperationState.a((LoadOperationState) payload);
                return;
            case 17:
                com.vungle.ads.internal.load.c_2.a((com.vungle.ads.internal.load.c_2) payload);
                return;
            case 18:
                // This selector expects a platform Network, not a wrapper object.
                S2.b((Network) payload);
                return;
            case 19:
                // The payload must be an ArrayList specifically; any other List fails the cast.
                s2_2.a((ArrayList) payload);
                return;
            case 20:
                w1_2.c((w1_2) payload);
                return;
            case 21:
                Activity activity = (Activity) payload;
                // A finishing activity is skipped entirely, so it is never recreated.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 28 and above a plain recreate() is used and none of the reflective
                    // handles are needed.
                    if (sdkInt >= 28) {
                        // Reading this static field forces ActivityRecreation to be initialized;
                        // the value itself is never used.
                        Class<?> threadClass = ActivityRecreation.activityThreadClass;
                        activity.recreate();
                        return;
                    }
                    Class<?> threadClass2 = ActivityRecreation.activityThreadClass;
                    // API 26 and 27 need the activity thread to be asked for a relaunch directly
                    boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                    Method relaunchMethod = ActivityRecreation.relaunchMethod;
                    // The reflective path runs only if, on API 26 or 27, the relaunch method was
                    // found, and, on any level, at least one of the two stop methods was found.
                    // Otherwise control falls through to the plain recreate() at the end.
                    if ((!needsRelaunch || relaunchMethod != null)
                            && (ActivityRecreation.stopMethod != null || ActivityRecreation.fallbackStopMethod != null)) {
                        try {
                            // The token and the activity thread are read reflectively from the
                            // activity. If either is null, control falls through to the plain
                            // recreate() at the end.
                            Object token = ActivityRecreation.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = ActivityRecreation.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    ActivityRecreation.LifecycleWatcher watcher = new ActivityRecreation.LifecycleWatcher(activity);
                                    // The watcher is registered before the relaunch or recreate
                                    // call, so lifecycle callbacks raised during that call reach
                                    // it.
                                    application.registerActivityLifecycleCallbacks(watcher);
                                    Handler handler = ActivityRecreation.mainHandler;
                                    // Posted rather than run inline, so it executes later on the
                                    // handler's thread with the token read above.
                                    handler.post(new TokenTask(watcher, token));
                                    try {
                                        if (needsRelaunch) {
                                            // Only the activity thread and the token vary; the
                                            // other eight arguments are fixed nulls, zero and
                                            // false flags.
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } catch (Throwable failure) {
                                        // Cleanup is still posted on failure so the watcher does
                                        // not stay registered. The failure is rethrown to the
                                        // outer catch, which ignores it, and control then reaches
                                        // the plain recreate(). A failed relaunch therefore still
                                        // ends with the activity recreated.
                                        handler.post(new CallbacksCleanup(application, watcher));
                                        throw failure;
                                    }
                                    // On success, cleanup is posted after the TokenTask, so the
                                    // watcher is unregistered only once that task has had its
                                    // turn.
                                    handler.post(new CallbacksCleanup(application, watcher));
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    // Fallback for every case the reflective path did not finish.
                    activity.recreate();
                    return;
                }
                return;
            case 22:
                LevelPlayNativeAd.c((LevelPlayNativeAd) payload);
                return;
            // Any selector not listed above, including values above 22 or below 0, lands here.
            default:
                ((ActionHost.PendingAction) payload).invoke();
                return;
        }
    }
}
