/*
 * One small class stands in for many single-method interfaces and also carries static string and
 * hash helpers. The int field chosen at construction selects the branch in the methods that switch
 * on it: evaluate, invoke and the no-argument a(). Every other override does the same thing
 * whatever the kind, and most of them pass their argument straight to one static call elsewhere.
 * Callers pick the kind when they create the object, and it cannot change after that.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.media3.common.i0_2;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.v4_2;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.firebase.abt.component.AbtRegistrar;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.yandex.mobile.ads.impl.a40;
import com.yandex.mobile.ads.impl.ak_2;
import com.yandex.mobile.ads.impl.e40;
import com.yandex.mobile.ads.impl.fe0;
import com.yandex.mobile.ads.impl.nr0;
import com.yandex.mobile.ads.impl.sa2;
import com.yandex.mobile.ads.impl.y70;

import analytics.AnalyticsCallback;
import app.validation.BundleConvertible;
import app.validation.LegacyPlayer;
import app.validation.ShimmerTagsLambda;
import callbacks.StatusCallback;
import colors.TransferFunction;
import components.ComponentCreator;
import components.ComponentLookup;
import composenodes.ComposeNodeFactory;
import composenodes.ComposeNodeHolder;
import easing.Easings;
import function.Mapper;
import handlers.TaskHandler;
import legacyutil.LegacyListenerGroup;
import playerutil.ListenerGroup;
import playerutil.ValueConsumer;
import shared.SharedCallback;

public final class g_2 implements ListenerGroup.Notifier, ValueConsumer, TrackSelector.InvalidationListener, SharedCallback, Mapper,
        INativeTokenGeneratorListener, IInvocationCallbackInvoker, fe0.a_2, ak_2.a_2, e40, TransferFunction, Easings.Curve,
        StatusCallback, ComponentCreator, TaskHandler, LegacyListenerGroup.Notifier, BundleConvertible.Factory {
    /**
     * Kind selector read by evaluate (19), invoke (2 and 27) and a() (15); any other value takes
     * the default branches.
     */
    public final int b;

    public g_2(int kind){
        this.b = kind;
    }

    /**
     * Adds the key's hash to the running value and multiplies by the prime. For example init 1,
     * prime 31 and key "a" (hash 97) give (1+97)*31 = 3038. Int overflow wraps silently, and a
     * null key throws NullPointerException.
     */
    public static int b(int init, int prime, String key) {
        return (init + key.hashCode()) * prime;
    }

    /**
     * Appends to the caller's builder, so that builder is changed as well as the text being
     * returned.
     */
    public static String d(RecyclerView holder, StringBuilder sb) {
        sb.append(holder.exceptionLabel());
        return sb.toString();
    }

    public static String f(String head, char tail) {
        return (new StringBuilder(head)).append(tail).toString();
    }

    public static String g(String head, Fragment fragment, String tail) {
        return (new StringBuilder(head)).append(fragment).append(tail).toString();
    }

    public static String i(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * The boolean is appended as "true" or "false". For example "x=" with true and ';' gives
     * "x=true;".
     */
    public static String j(StringBuilder sb, boolean part, char end) {
        sb.append(part);
        sb.append(end);
        return sb.toString();
    }

    /**
     * The number is appended after both middle strings even though it is the first parameter:
     * k(5,"a","b","c","d") builds "abc5d". The builder is returned so the caller can keep
     * appending.
     */
    public static StringBuilder k(int n, String prefix, String middle1, String middle2, String tail) {
        return (new StringBuilder(prefix)).append(middle1).append(middle2).append(n).append(tail);
    }

    public static StringBuilder l(String a, String b, String c, String d, String e) {
        return (new StringBuilder(a)).append(b).append(c).append(d).append(e);
    }

    /**
     * The shared factory is read before startReusableNode is called on the composer and is then
     * returned for the caller to use.
     */
    public static ComposeNodeFactory m(ComposeNodeHolder.Setters setters, androidx.compose.runtime.Composer composer) {
        ComposeNodeFactory factory = ComposeNodeHolder.Setters.factory;
        composer.startReusableNode();
        return factory;
    }

    public static void n(zzfy appMeasurementDynamiteService, String message) {
        appMeasurementDynamiteService.zzay().zzk().zza(message);
    }

    /**
     * Passes all five ints through unchanged in the same order.
     */
    @Override
    public boolean a(int type, int preferredType, int channelCount, int pcmEncoding, int encoding) {
        return fe0.c(type, preferredType,channelCount,pcmEncoding,encoding);
    }

    /**
     * Throws ClassCastException unless obj is a DrmSessionEventListener.EventDispatcher.
     */
    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.H((v4_2) obj);
    }

    /**
     * Returns false for every kind.
     */
    @Override
    public boolean c() {
        return false;
    }

    /**
     * Works on the absolute value and restores the sign at the end with copySign. At or above the
     * threshold it computes (|v|^(1/2.4) - 0.0521327)/0.9478673. Below it, it divides by
     * 0.0773994, a linear segment. For example -0.5 gives |v|^(1/2.4) ≈ 0.7492, then
     * (0.7492-0.0521)/0.9479 ≈ 0.7354, and the result is -0.7354. The input 0.001 gives about
     * 0.01292.
     */
    @Override
    public double e(double value) {
        double abs = value;
        if (value < 0) {
            abs = -value;
        }

        double res;
        // Both branches give about 0.0404 at this threshold, so the curve stays continuous where
        // it switches.
        if (abs >= 0.0031308049535603718) {
            res = Math.pow(abs, 0.4166666666666667) - 0.05213270142180095;
            res = res / 0.9478672985781991;
        } else {
            res = abs / 0.07739938080495357;
        }
        return Math.copySign(res, value);
    }

    /**
     * Kind 19 always answers false. Otherwise && binds tighter than ||, so the result is true when
     * either whole three-value pattern matches in i1..i3. In each pattern the i4 check is waived
     * when i equals 2.
     */
    @Override
    public boolean evaluate(int i, int i1, int i2, int i3, int i4) {
        switch(b) {
            case 19: {
                return false;
            }
            default: {
                boolean part1 = (i1 == 67 && i2 == 79 && i3 == 77 && (i4 == 77 || i == 2));

                return  ( part1 || i1 == 77 && i2 == 76 && i3 == 76 && (i4 == 84 || i == 2));
            }
        }
    }

    @Override
    public ak_2 fromBundle_2(Bundle bundle) {
        return nr0.b(bundle);
    }

    @Override
    public Object h(ComponentLookup container) {
        return AbtRegistrar.a(container);
    }

    /**
     * Kinds 2 and 27 call onRenderedFirstFrame on differently typed listeners. Every other kind
     * only calls getClass, which does nothing beyond throwing NullPointerException if obj is null.
     */
    @Override
    public void invoke(Object obj) {
        switch (b) {
            case 2: {
                ((i0_2.c_2) obj).onRenderedFirstFrame();
                return;
            }
            case 27: {
                ((LegacyPlayer.Listener) obj).onRenderedFirstFrame();
                return;
            }
            default: {
                    ((AnalyticsCallback) obj).getClass();
                    return;
            }
        }
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override
    public void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.b();
    }

    /**
     * Ignores all of its arguments and fixes the kind at 29, so this instance takes the default
     * branch in every switch.
     */
    public g_2(int kind, AnalyticsCallback.EventInfo eventInfo, boolean flag) {
        b = 29;
    }

    /**
     * Kind 15 takes its array from sa2; every other kind takes it from y70.
     */
    @Override
    public a40[] a() {
        switch (b) {
            case 15: {
                return sa2.b();
            }
            default: {
                return y70.b();
            }
        }
    }

    /**
     * Rebuilds an entry from a bundle, using defaults for missing keys: index 0, position
     * -9223372036854775807, duration 0 and started false. The first two values passed to set are
     * always null.
     */
    @Override
    public BundleConvertible fromBundle(Bundle bundle) {
        int rendererIndex = bundle.getInt(ShimmerTagsLambda.Entry.KEY_INDEX, 0);
        long periodPositionMs = bundle.getLong(ShimmerTagsLambda.Entry.KEY_POSITION, -9223372036854775807L);
        long periodDurationMs = bundle.getLong(ShimmerTagsLambda.Entry.KEY_DURATION, 0L);
        boolean responsibleSourceStarted = bundle.getBoolean(ShimmerTagsLambda.Entry.KEY_STARTED, false);
        Bundle bundle2 = bundle.getBundle(ShimmerTagsLambda.Entry.KEY_AD_STATE);

        AdPlaybackState ad_State;
        // A missing nested bundle falls back to the shared AdPlaybackState.h rather than failing.
        if (bundle2 != null) {
            ad_State = (AdPlaybackState) AdPlaybackState.n.fromBundle(bundle2);
        } else {
            ad_State = AdPlaybackState.h;
        }
        ShimmerTagsLambda.Entry header = new ShimmerTagsLambda.Entry();
        header.set(null,null, rendererIndex, periodPositionMs, periodDurationMs, ad_State, responsibleSourceStarted);
        return header;
    }

    /**
     * Identity curve: each input is returned unchanged, so 0.3 maps to 0.3.
     */
    @Override
    public float a(float iter) {
        return iter;
    }
}
