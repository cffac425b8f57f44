/*
 * Bundles many single-method callbacks and small static helpers into one class, whose int kind,
 * fixed at construction, picks the branch taken in construct, invoke and fromBundle. The other
 * overrides ignore kind and pass their arguments straight to library or helper calls, such as
 * decoder lookup, cue and metadata callbacks, object-stream creation and layer creation.
 * fromBundle rebuilds a track override, clipping properties or a rating from a Bundle, checking
 * required keys and ranges as it reads them. The static helpers use no instance state and mostly
 * append values to a StringBuilder, fill a map or set a span.
 */
package app.motion;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.text.TextOutput;

import ui.compose.BidiState;
import ui.compose.ResolvedValue;
import ui.compose.ResolvedValues;
import ui.compose.ValueResolver;

import analytics.PlaybackListener;
import app.compose.draw.DrawHost;
import captions.CueList;
import collections.MapBuilders;
import com.applovin.mediation.MaxAdFormat;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.pal.zzalk;
import com.google.gson.internal.ObjectConstructor;
import geometry.PackedValues;
import graphics.Layer;
import graphics.LayerConfig;
import graphics.LayerFactory;
import markup.DocumentParser;
import media.Bundled;
import media.HeartRating;
import media.MediaEntry;
import media.PercentageRating;
import media.Playback;
import media.PlaybackFailure;
import media.PlaybackTimeoutException;
import media.Rating;
import media.StarRating;
import media.ThumbRating;
import selection.TrackChooser;
import storage.EventStore;
import kotlin.Pair;
import util.Checks;
import util.ListenerQueue;
import versions.VersionComponent;

import io.appmetrica.analytics.impl.tn_2;
import io.appmetrica.analytics.impl.vn_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import org.xml.sax.Attributes;

import ui.node.CompositionKeyHashSetter;

public final class ConfigDispatcher implements TextOutput, MediaCodecSelector, MetadataOutput, ValueResolver, ObjectConstructor,
        com.monetization.ads.exo.drm.m_2.c_2, com.vungle.ads.internal.util.e_2.a_2, Bundled.Creator, vn_2,
        VersionComponent.Extractor, LayerFactory, EventStore.Transform, ListenerQueue.Event {
    /**
     * Read only by construct, invoke and fromBundle; a value that matches none of their cases
     * takes each default branch, so kind 10 gives a LinkedHashMap from construct yet decodes a
     * Rating in fromBundle.
     */
    public final int kind;

    public ConfigDispatcher(int i) {
        kind = i;
    }

    /**
     * Fixes kind at 28, the case in invoke that expects a PlaybackListener.
     */
    public ConfigDispatcher(PlaybackListener.EventInfo eventInfo) {
        kind = 28;
    }

    /**
     * Fixes kind at 29, which matches no case in invoke and so takes its default branch, which
     * also casts to PlaybackListener.
     */
    public ConfigDispatcher(PlaybackListener.EventInfo eventInfo, String value, long first, long second) {
        kind = 29;
    }

    public static int encodedSizePlus(int value, int first, int second) {
        return androidx.datastore.preferences.protobuf.k_2.j(value) + first + second;
    }

    /**
     * Looks up the AttributeKind for the local name of the attribute at index and returns its
     * ordinal, so the result follows the enum's declaration order and shifts if its constants are
     * reordered.
     */
    public static int attributeOrdinal(Attributes attributes, int index) {
        return DocumentParser.AttributeKind.fromName(attributes.getLocalName(index)).ordinal();
    }

    /**
     * Recycles the parcel after reading the binder, so the caller must not read from or recycle it
     * again afterwards.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * putInt writes at the buffer's current position and advances it, but array() hands over the
     * whole backing array, not only the written bytes; a read-only buffer, one without a backing
     * array, or one with fewer than four bytes left throws instead.
     */
    public static zzalk wrapInt(Integer integer, ByteBuffer buffer) {
        return zzalk.zzb(buffer.putInt(integer.intValue()).array());
    }

    /**
     * Joins first, second, then the number, e.g. (7, "a", "b") gives "ab7".
     */
    public static String concatWithNumber(int number, String first, String second) {
        return first + second + number;
    }

    /**
     * Returns the whole builder content, not just the message; a null message is appended as the
     * text null.
     */
    public static String appendMessage(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    public static Map singleEntryMap(String key, String value) {
        return MapBuilders.singletonMapOf(new Pair<>(key, value));
    }

    /**
     * Records key as the remembered value before calling apply with slot and setter, in that
     * order.
     */
    public static void startGroupAndApply(int key, androidx.compose.runtime.Composer composer, int slot, CompositionKeyHashSetter setter) {
        composer.updateRememberedValue(key);
        composer.apply(slot, setter);
    }

    /**
     * The cast to Object sends the description through append(Object), and suffix follows it
     * directly with no separator.
     */
    public static void appendPacked(long value, String suffix, StringBuilder builder) {
        builder.append((Object) PackedValues.describe(value));
        builder.append(suffix);
    }

    /**
     * A new UnderlineSpan is made on every call, so repeated calls stack separate spans; start and
     * end must lie inside the text, with start not after end.
     */
    public static void setUnderline(SpannableStringBuilder builder, int start, int end, int flags) {
        builder.setSpan(new UnderlineSpan(), start, end, flags);
    }

    public static void appendFormatLabel(MaxAdFormat format, StringBuilder builder, String suffix) {
        builder.append(format.getLabel());
        builder.append(suffix);
    }

    /**
     * Puts both entries into the raw map; if key equals otherKey, the second put replaces the
     * first and only otherValue remains.
     */
    public static void putPair(HashMap map, String key, Integer value, int otherValue, String otherKey) {
        map.put(key, value);
        map.put(otherKey, otherValue);
    }

    @Override
    public ResolvedValue resolve(BidiState state) {
        // Uses the Leading preset, where TypedDispatcher.resolve uses Trailing.
        return ResolvedValues.create(state, ValueResolver.Presets.Leading.INSTANCE);
    }

    /**
     * Returns the app's minSdkVersion as a decimal string, e.g. 21 gives "21", or an empty string
     * when no ApplicationInfo is returned.
     */
    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo;
        applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.minSdkVersion);
        }
        return "";
    }

    @Override
    public Object construct() {
        // Kind 10 yields an insertion-ordered LinkedHashMap; every other kind yields a
        // LinkedHashSet.
        switch (this.kind) {
            case 10:
                return new LinkedHashMap();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public JSONObject a(JSONObject first, JSONObject second) {
        return tn_2.a(first, second);
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return com.vungle.ads.internal.util.e_2.a(inputStream);
    }

    @Override
    public Layer create(DrawHost host) {
        return new Layer(host, LayerConfig.Default.INSTANCE);
    }

    /**
     * Forwards the three arguments unchanged and lets DecoderQueryException propagate to the
     * caller.
     */
    @Override
    public List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        List decoderInfos;
        decoderInfos = MediaCodecUtil.getDecoderInfos(str, z, z2);
        return decoderInfos;
    }

    @Override
    public void onCues(CueList cues) {
        DefaultRendererCapabilitiesList.Factory.b(cues);
    }

    @Override
    public com.monetization.ads.exo.drm.m_2 a(UUID uuid) {
        return com.monetization.ads.exo.drm.n_2.d(uuid);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        DownloadHelper.f(metadata);
    }

    @Override
    public Object apply(Object obj) {
        // True when the cursor has at least one row, so a count of 0 gives false; obj must be a
        // Cursor or the cast throws.
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 25 reports a timed-out player release to the listener as a PlaybackFailure; the
        // other branches cast obj to PlaybackListener, and getClass makes a null obj throw.
        switch (this.kind) {
            case 25:
                Playback.Listener listener = (Playback.Listener) obj;
                PlaybackTimeoutException timeout = new PlaybackTimeoutException("Player release timed out.");
                listener.onPlayerError(new PlaybackFailure(2, timeout, 1003));
                break;
            case 28:
                PlaybackListener playbackListener = (PlaybackListener) obj;
                playbackListener.getClass();
                break;
            default:
                PlaybackListener otherListener = (PlaybackListener) obj;
                otherListener.getClass();
                break;
        }
    }

    @Override
    public Bundled fromBundle(Bundle bundle) {
        Bundled result;
        switch (this.kind) {
            case 15:
                // Group index and type default to -1 when absent, so the range check rejects a
                // bundle missing either key, and getClass makes a missing tracks array throw.
                int groupIndex = bundle.getInt(TrackChooser.Override.KEY_GROUP_INDEX, -1);
                int[] tracks = bundle.getIntArray(TrackChooser.Override.KEY_TRACKS);
                int type = bundle.getInt(TrackChooser.Override.KEY_TYPE, -1);
                Checks.checkArgument(groupIndex >= 0 && type >= 0);
                tracks.getClass();
                result = new TrackChooser.Override(groupIndex, tracks, type);
                break;
            case 26:
                // Every field starts from the UNSET clipping values, so keys absent from the
                // bundle keep those defaults.
                MediaEntry.Clipping.Builder builder = new MediaEntry.Clipping.Builder();
                MediaEntry.Clipping defaults = MediaEntry.Clipping.UNSET;
                long defaultStartMs = defaults.startMs;
                long startMs = bundle.getLong(MediaEntry.Clipping.KEY_START_MS, defaultStartMs);
                Checks.checkArgument(startMs >= 0);
                builder.startMs = startMs;
                long defaultEndMs = defaults.endMs;
                long endMs = bundle.getLong(MediaEntry.Clipping.KEY_END_MS, defaultEndMs);
                // The end may be exactly Long.MIN_VALUE or non-negative; any other negative value,
                // e.g. -1, fails the check.
                Checks.checkArgument(endMs == Long.MIN_VALUE || endMs >= 0);
                builder.endMs = endMs;
                boolean relativeToLive = defaults.relativeToLive;
                builder.relativeToLive = bundle.getBoolean(MediaEntry.Clipping.KEY_RELATIVE_TO_LIVE, relativeToLive);
                boolean relativeToDefault = defaults.relativeToDefault;
                builder.relativeToDefault = bundle.getBoolean(MediaEntry.Clipping.KEY_RELATIVE_TO_DEFAULT, relativeToDefault);
                boolean startsAtKeyFrame = defaults.startsAtKeyFrame;
                builder.startsAtKeyFrame = bundle.getBoolean(MediaEntry.Clipping.KEY_STARTS_AT_KEY_FRAME, startsAtKeyFrame);
                result = new MediaEntry.ClippingProperties(builder);
                break;
            default:
                // A missing type reads as -1 and, like any value outside 0 to 3, ends in
                // IllegalArgumentException; 0 heart, 1 percentage, 2 star and 3 thumb each pass
                // the same bundle to that rating's own CREATOR.
                int ratingType = bundle.getInt(Rating.KEY_RATING_TYPE, -1);
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType != 3) {
                                throw new IllegalArgumentException(TextJoins.withNumber(ratingType, "Unknown RatingType: "));
                            }
                            Bundled.Creator thumbCreator = ThumbRating.CREATOR;
                            result = (Rating) thumbCreator.fromBundle(bundle);
                            break;
                        } else {
                            Bundled.Creator starCreator = StarRating.CREATOR;
                            result = (Rating) starCreator.fromBundle(bundle);
                            break;
                        }
                    } else {
                        Bundled.Creator percentageCreator = PercentageRating.CREATOR;
                        result = (Rating) percentageCreator.fromBundle(bundle);
                        break;
                    }
                } else {
                    Bundled.Creator heartCreator = HeartRating.CREATOR;
                    result = (Rating) heartCreator.fromBundle(bundle);
                    break;
                }
        }
        return result;
    }

}
