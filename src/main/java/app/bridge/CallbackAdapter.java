/*
 * One final class acts as the callback for several unrelated interfaces, built around a single
 * target object and an int type fixed at construction. Each interface method casts target to the
 * type that method expects and passes the call on to it. An instance therefore only works through
 * the interface that matches its target. The type value chooses a branch only in construct and
 * onFailure, and the other methods ignore it.
 */
package app.bridge;

import callbacks.ThemeSwitchCoroutine;

import com.applovin.impl.g4_2;
import com.applovin.impl.v4_2;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.gson.e_2;
import com.google.gson.internal.g_2;
import com.google.gson.j_2;

import events.LazyLayoutMeasureInfo;

import java.lang.reflect.Type;

import mapping.Mapper;

import math.curve.CurveParams;
import math.curve.ReelsEmptyStateEffect;

import pending.ContentWrapper;
import pending.PendingHandler;
import pending.PendingSource;

import playback.PlaybackState;
import playback.PlayerEvents;

import providers.DeferredProvider;

public final class CallbackAdapter implements com.longtailvideo.jwplayer.m.b_2.b_3, g4_2.b_2, Mapper, g_2, OnSuccessListener, ReelsEmptyStateEffect, OnFailureListener, LazyLayoutMeasureInfo.Callback, PendingSource {

    /**
     * Read only by construct (3 selects the creator call) and by onFailure (7 selects the executor
     * path); any other value takes that method's default branch.
     */
    public final int type;
    /**
     * Receiver shared by every interface method; a target of the wrong class makes that method's
     * first cast throw ClassCastException.
     */
    public final Object target;

    @Override
    public void a(boolean flag, Object first, Object second) {
        g4_2.b(((Runnable) target), flag, first, second);
    }

    @Override
    public Object apply(Object input) {
        // Input must be a v4_2 and target an i_2; both go to the static z method, whose result is
        // returned unchanged.
        return com.applovin.impl.sdk.ad.b_2.z(((com.applovin.impl.sdk.ad.i_2) target), (v4_2) input);
    }

    @Override
    public void register(PendingHandler handler) {
        DeferredProvider provider = (DeferredProvider) target;
        // Holding the provider's monitor keeps the instanceof check, the list add and the register
        // call as one step relative to other blocks synchronized on the same provider.
        synchronized (provider) {
            // Handlers added while only the placeholder source is present are kept for later
            if (provider.delegate instanceof ContentWrapper) {
                provider.pendingHandlers.add(handler);
            }
            // The handler is registered with the current delegate whether or not it was also
            // queued above.
            provider.delegate.register(handler);
        }
    }

    @Override
    public Object construct() {
        switch (type) {
            case 3:
                return ((e_2) target).a();
            default:
                // For any type other than 3, target is taken as a message String and a j_2 is
                // thrown instead of returning an object.
                throw new j_2((String) target);
        }
    }

    @Override
    public double evaluatePiecewise(double d) {
        // Example with threshold 1, powerScale 2, powerOffset 0, exponent 2, powerBias 1,
        // linearScale 3, linearOffset 0: d = 2 gives (2*2+0)^2+1 = 17, d = 0.5 gives 3*0.5+0 =
        // 1.5, and d = 1 exactly already takes the power branch.
        CurveParams curveParams = (CurveParams) target;
        double scale = curveParams.powerScale;
        // Power segment from the threshold upwards, linear segment below it
        return d >= curveParams.threshold ? Math.pow((scale * d) + curveParams.powerOffset, curveParams.exponent) + curveParams.powerBias : (curveParams.linearScale * d) + curveParams.linearOffset;
    }

    /**
     * Delivers the target state's current playbackError to the listener's onPlayerErrorChanged.
     */
    @Override
    public void invoke(Object listener) {
        ((PlayerEvents.Listener) listener).onPlayerErrorChanged(((PlaybackState) target).playbackError);
    }

    @Override
    public void onFailure(Exception exception) {
        switch (type) {
            case 7:
                String message = exception.getMessage();
                ThemeSwitchCoroutine holder = (ThemeSwitchCoroutine) target;
                // The exception message, which can be null when the exception carries none, is
                // bundled with the holder's listener into a runnable that runs on the holder's
                // executor rather than on the calling thread.
                androidx.media3.exoplayer.audio.a_2 event = new androidx.media3.exoplayer.audio.a_2(29, holder.listener, message);
                holder.executor.execute(event);
                return;
            default:
                // Every type other than 7 treats target as the RemoteConfigManager and forwards
                // the exception to its static a method.
                RemoteConfigManager.a((RemoteConfigManager) target, exception);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        com.vungle.ads.internal.platform.a_2.b(((com.vungle.ads.internal.platform.a_2) target), (AppSetIdInfo) result);
    }

    /**
     * Fixes type at 3 so construct calls the creator's a method; the Type argument is not kept.
     */
    public CallbackAdapter(e_2 creator, Type type) {
        this.type = 3;
        this.target = creator;
    }

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public boolean a() {
        return ((com.longtailvideo.jwplayer.m.b_2) target).g();
    }
}
