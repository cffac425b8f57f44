/*
 * Groups small callbacks and static helpers in one class, whose int kind, set at construction,
 * picks the branch taken in construct and fromBundle. The other overrides ignore kind and pass
 * their argument straight to a library or helper call. fromBundle rebuilds either a ColorSpec or a
 * MediaEntry and fills gaps in the bundle with fixed defaults. The static helpers build strings,
 * relative-layout rules, map entries and integer arithmetic results without touching instance
 * state.
 */
package app.motion;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.RelativeLayout;

import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.text.TextOutput;

import ui.compose.BidiState;
import ui.compose.ResolvedValue;
import ui.compose.ResolvedValues;
import ui.compose.ValueResolver;

import callbacks.ResultListener;
import captions.CueList;
import com.applovin.impl.h3_2;
import com.applovin.impl.j3_2;
import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;
import com.bytedance.sdk.openadsdk.pjf.tU.Ry;
import com.google.android.gms.internal.measurement.zzjl;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.gson.internal.ObjectConstructor;
import com.brivotor.core.MainActivity;
import com.yandex.mobile.ads.impl.gp_2;
import events.Broadcaster;
import functional.Mapper;
import media.Bundled;
import media.EntryMetadata;
import media.MediaEntry;
import registry.DependencyContainer;
import registry.InstanceFactory;
import tasks.FailureListener;
import versions.VersionComponent;
import video.ColorSpec;

import io.appmetrica.analytics.impl.sn_2;
import io.appmetrica.analytics.impl.vn_2;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

import org.json.JSONObject;

public final class TypedDispatcher implements TextOutput, ValueResolver, h3_2.a_2, Mapper, ObjectConstructor, gp_2,
        com.monetization.ads.exo.drm.g_2.b_2, ResultListener, InstanceFactory, vn_2, Bundled.Creator,
        VersionComponent.Extractor, Broadcaster.Action, FailureListener {
    /**
     * Read only by construct and fromBundle; values that match no case fall to their default
     * branches, e.g. kind 13 gives a TreeMap but decodes a MediaEntry.
     */
    public final int kind;

    public TypedDispatcher(int i) {
        kind = i;
    }

    /**
     * Integer division truncates toward zero: (17, 2, 4, 1) gives 15 / 4 = 3, plus 1 is 4; a zero
     * divisor throws ArithmeticException.
     */
    public static int scaledDifference(int value, int subtrahend, int divisor, int addend) {
        return (value - subtrahend) / divisor + addend;
    }

    public static RelativeLayout.LayoutParams layoutParamsWithRule(int width, int height, int verb) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // addRule with only a verb adds the rule with no anchor view id.
        params.addRule(verb);
        return params;
    }

    public static Ry ryOf(String value) {
        Ry ry = new Ry();
        ry.tU(value);
        return ry;
    }

    /**
     * Surrounds the number, e.g. (3, "[", "]") gives "[3]".
     */
    public static String wrapNumber(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The char is appended as a character, e.g. "x=" with 1.5f and ';' gives "x=1.5;"; the whole
     * builder content is returned.
     */
    public static String appendFloat(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendInt(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * The list is appended through its toString, e.g. a list of a and b gives "[a, b]" before the
     * suffix.
     */
    public static String appendList(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendMessage(Throwable e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    public static void setStyleSpan(int style, SpannableStringBuilder builder, int start, int end, int flags) {
        // A new StyleSpan is made on every call; start and end must lie inside the text, with
        // start not after end.
        builder.setSpan(new StyleSpan(style), start, end, flags);
    }

    /**
     * If key equals otherKey, the second put wins and only otherValue remains.
     */
    public static void putPair(int value, HashMap map, String key, int otherValue, String otherKey) {
        map.put(key, value);
        map.put(otherKey, otherValue);
    }

    // Adds a rule whose anchor id is the hash of the string's tail.
    public static void addRuleForSuffix(String s, int begin, RelativeLayout.LayoutParams params, int verb) {
        // A begin beyond the string's length throws StringIndexOutOfBoundsException before any
        // rule is added.
        params.addRule(verb, s.substring(begin).hashCode());
    }

    public static int scaledQuotient(int value, int divisor, int factor, int addend) {
        // Divides before multiplying, so remainders are lost: (7, 2, 3, 0) gives 7 / 2 = 3, times
        // 3 is 9, where multiplying first would give 10.
        return value / divisor * factor + addend;
    }

    public static int encodedSizePlus(int value, int first, int second, int third) {
        return zzjl.zzA(value) + first + second + third;
    }

    @Override
    public ResolvedValue resolve(BidiState state) {
        // Uses the Trailing preset, where ConfigDispatcher.resolve uses Leading.
        return ResolvedValues.create(state, ValueResolver.Presets.Trailing.INSTANCE);
    }

    /**
     * Returns the app's targetSdkVersion as a decimal string, or an empty string when no
     * ApplicationInfo is returned.
     */
    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo;
        applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.targetSdkVersion);
        }
        return "";
    }

    @Override
    public Object construct() {
        // Kind 13 gives a TreeMap and any other kind a TreeSet; both sort by natural ordering, so
        // keys or elements must be mutually Comparable or inserting them throws
        // ClassCastException.
        switch (this.kind) {
            case 13:
                return new TreeMap();
            default:
                return new TreeSet();
        }
    }

    @Override
    public Object create(DependencyContainer dependency) {
        return FirebaseSessionsRegistrar.b(dependency);
    }

    @Override
    public JSONObject a(JSONObject first, JSONObject second) {
        return sn_2.a(first, second);
    }

    @Override
    public Object a_7(Object obj) {
        // The argument must be a Long; any other type makes the cast throw.
        return j3_2.b((Long) obj);
    }

    @Override
    public void onCues(CueList cues) {
        DownloadHelper.a(cues);
    }

    @Override
    public void perform(Object obj) {
        ((com.monetization.ads.exo.drm.f_2.a_2) obj).a();
    }

    @Override
    public void release() {
        com.monetization.ads.exo.drm.g_2.b_2.c();
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public Object apply(Object obj) {
        return q2_2.u((v4_2) obj);
    }

    @Override
    public void onResult(Object o) {
        ((Boolean) o).booleanValue();
        int state = MainActivity.state;
    }

    @Override
    public boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        return false;
    }

    @Override
    public Bundled fromBundle(Bundle bundle) {
        Bundled result;
        switch (this.kind) {
            // Kind 22 reads the three ColorSpec ints as -1 when a key is absent, and the HDR bytes
            // as null when absent.
            case 22:
                result = new ColorSpec(bundle.getInt(ColorSpec.KEY_SPACE, -1), bundle.getInt(ColorSpec.KEY_RANGE, -1), bundle.getInt(ColorSpec.KEY_TRANSFER, -1), bundle.getByteArray(ColorSpec.KEY_HDR_INFO));
                break;
            default:
                String string = bundle.getString(MediaEntry.KEY_ID, "");
                string.getClass();
                // Each absent nested bundle falls back to a fixed UNSET or EMPTY constant, and a
                // present one is decoded by that type's CREATOR, so a bundle holding only an id
                // still yields a full MediaEntry.
                Bundle liveBundle = bundle.getBundle(MediaEntry.KEY_LIVE);
                MediaEntry.LiveSettings live = liveBundle == null ? MediaEntry.LiveSettings.UNSET : (MediaEntry.LiveSettings) MediaEntry.LiveSettings.CREATOR.fromBundle(liveBundle);
                Bundle metadataBundle = bundle.getBundle(MediaEntry.KEY_METADATA);
                EntryMetadata metadata = metadataBundle == null ? EntryMetadata.EMPTY : (EntryMetadata) EntryMetadata.CREATOR.fromBundle(metadataBundle);
                Bundle clippingBundle = bundle.getBundle(MediaEntry.KEY_CLIPPING);
                MediaEntry.ClippingProperties clipping = clippingBundle == null ? MediaEntry.ClippingProperties.UNSET : (MediaEntry.ClippingProperties) MediaEntry.Clipping.CREATOR.fromBundle(clippingBundle);
                Bundle requestBundle = bundle.getBundle(MediaEntry.KEY_REQUEST);
                MediaEntry.RequestInfo request = requestBundle == null ? MediaEntry.RequestInfo.EMPTY : (MediaEntry.RequestInfo) MediaEntry.RequestInfo.CREATOR.fromBundle(requestBundle);
                result = new MediaEntry(string, clipping, null, live, metadata, request);
                break;
        }
        return result;
    }
}
