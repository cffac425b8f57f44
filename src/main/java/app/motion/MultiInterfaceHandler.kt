/*
 * ConstraintKey is one object that implements many callback interfaces at once: DRM events, chunk
 * extractor creation, insets, a numeric curve, JSON parsing of build-id records, SQL queries,
 * codec scoring, timeline Bundle restoring and playback listener events. Only apply uses kind to
 * choose its behaviour. The other callbacks ignore it. The companion object holds static helpers
 * for building strings, filling maps, checking values, closing composer groups and logging.
 */
package app.motion

import android.app.ActivityManager
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.JsonReader
import android.util.Log
import android.view.View
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.source.chunk.ChunkExtractor
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor
import app.checks.ValueChecks
import app.codec.CodecInfo
import app.codec.CodecSelector
import app.crash.BuildIdInfo
import app.expr.ExpressionResult
import app.expr.ExpressionSource
import app.expr.ParsingError
import app.extractor.TrackSink
import app.insets.InsetsListener
import app.insets.InsetsState
import app.json.JsonDecoder
import app.logging.ErrorLogger
import app.media.BundleCodec
import app.media.MediaEntry
import app.media.PlaybackTimeline
import app.platform.DeviceInfo
import app.platform.Listeners
import app.source.LoadData
import app.source.LoadDetails
import app.stats.PlaybackListener
import app.storage.EventStore
import app.util.ValueSink
import com.applovin.impl.l4_2
import com.google.android.gms.internal.atv_ads_framework.zzcv
import com.google.android.gms.measurement.internal.zzfy
import com.vungle.ads.internal.ui.AdActivity
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.B2
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics
import math.curve.DoubleTransfer
import org.json.JSONObject

/** One object serving several callback interfaces; [kind] selects the behaviour where it matters. */
class ConstraintKey(@JvmField val kind: Int) : ValueSink<Any?>, DrmSessionManager.DrmSessionReference,
    ChunkExtractor.Factory, InsetsListener, DoubleTransfer, JsonDecoder.ObjectParser<Any?>,
    FunctionWithThrowable<Any?, Any?>, CodecSelector.ScoreProvider<Any?>, EventStore.Transformer<Any?, Any?>,
    BundleCodec.Creator<BundleCodec>, Listeners.Event<Any?>, ErrorLogger.Handler {

    /**
     * Each PlaybackListener.Moment overload only selects a kind: 24 for a Float, 23 for a Long, 22
     * for a name and two Longs, and 25 for load details and data.
     */
    constructor(moment: PlaybackListener.Moment, value: Float) : this(24)

    constructor(moment: PlaybackListener.Moment, value: Long) : this(23)

    constructor(moment: PlaybackListener.Moment, name: String, first: Long, second: Long) : this(22)

    constructor(moment: PlaybackListener.Moment, details: LoadDetails, data: LoadData) : this(25)

    /**
     * The argument must be an EventDispatcher, or the cast throws.
     */
    override fun accept(o: Any?) {
        (o as DrmSessionEventListener.EventDispatcher).drmKeysLoaded()
    }

    override fun apply(o: Any?): Any? {
        // Kind 15 hands the ActivityManager to B2.b. Every other kind returns the distinct
        // transport_contexts rows referenced by at least one row in events. Contexts without
        // events are left out.
        return when (kind) {
            15 -> B2.b(o as ActivityManager?)
            else -> EventStore.tryWithCursor(
                (o as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    emptyArray<String>(),
                ),
                android.support.v4.media.a_2(23),
            ) as List<*>
        }
    }

    override fun logError(e: ParsingError) {
        // Rethrowing makes any reported parse error abort the caller's parse.
        throw e
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any? {
        reader.beginObject()
        var arch: String? = null
        var libraryName: String? = null
        var buildId: String? = null
        // Unknown keys are skipped. A repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "libraryName" -> {
                    libraryName = reader.nextString()
                    if (libraryName == null) {
                        throw NullPointerException("Null libraryName")
                    }
                }
                "arch" -> {
                    arch = reader.nextString()
                    if (arch == null) {
                        throw NullPointerException("Null arch")
                    }
                }
                "buildId" -> {
                    buildId = reader.nextString()
                    if (buildId == null) {
                        throw NullPointerException("Null buildId")
                    }
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // All three fields must be present. Otherwise the message lists each missing name in the
        // fixed order arch, libraryName, buildId. For example, an object with only arch gives
        // "Missing required properties: libraryName buildId".
        if (arch != null && libraryName != null && buildId != null) {
            return BuildIdInfo(arch, libraryName, buildId)
        }
        val builder = StringBuilder()
        if (arch == null) {
            builder.append(" arch")
        }
        if (libraryName == null) {
            builder.append(" libraryName")
        }
        if (buildId == null) {
            builder.append(" buildId")
        }
        throw IllegalStateException(prefixWith(builder, "Missing required properties:"))
    }

    /**
     * Passes every argument unchanged to MediaParserChunkExtractor.a.
     */
    override fun createProgressiveMediaExtractor(
        trackType: Int,
        format: androidx.media3.common.t_2,
        eventTrack: Boolean,
        formats: List<androidx.media3.common.t_2>,
        trackSink: TrackSink?,
        id: PlayerId,
    ): ChunkExtractor? = MediaParserChunkExtractor.a(trackType, format, eventTrack, formats, trackSink, id)

    override fun transform(d: Double): Double {
        val magnitude: Double
        if (d < 0.0) {
            magnitude = -d
        } else {
            magnitude = d
        }
        // The curve is odd-symmetric: it works on the magnitude and copySign restores the sign.
        // Below 0.04045 it is linear, and at or above it is a power of 2.4. For example, 0.02
        // gives about 0.00155, and −0.5 gives about −0.214.
        return Math.copySign(
            if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
            else magnitude * 0.07739938080495357,
            d,
        )
    }

    override fun fromBundle(bundle: Bundle): BundleCodec {
        val itemBundle = bundle.getBundle(PlaybackTimeline.Slot.FIELD_ITEM)
        // A missing item bundle gives MediaEntry.EMPTY. A missing config bundle leaves config
        // null.
        val item = if (itemBundle != null) MediaEntry.CREATOR.fromBundle(itemBundle) as MediaEntry else MediaEntry.EMPTY
        // Missing time fields default to Long.MIN_VALUE + 1, except fourthTime and offset, which
        // default to 0. Missing flags and indices default to false and 0.
        val firstTime = bundle.getLong(PlaybackTimeline.Slot.FIELD_FIRST_TIME, -9223372036854775807L)
        val secondTime = bundle.getLong(PlaybackTimeline.Slot.FIELD_SECOND_TIME, -9223372036854775807L)
        val thirdTime = bundle.getLong(PlaybackTimeline.Slot.FIELD_THIRD_TIME, -9223372036854775807L)
        val firstFlag = bundle.getBoolean(PlaybackTimeline.Slot.FIELD_FIRST_FLAG, false)
        val secondFlag = bundle.getBoolean(PlaybackTimeline.Slot.FIELD_SECOND_FLAG, false)
        val configBundle = bundle.getBundle(PlaybackTimeline.Slot.FIELD_CONFIG)
        val config = if (configBundle != null) MediaEntry.Config.CREATOR.fromBundle(configBundle) as MediaEntry.Config else null
        val thirdFlag = bundle.getBoolean(PlaybackTimeline.Slot.FIELD_THIRD_FLAG, false)
        val fourthTime = bundle.getLong(PlaybackTimeline.Slot.FIELD_FOURTH_TIME, 0L)
        val fifthTime = bundle.getLong(PlaybackTimeline.Slot.FIELD_FIFTH_TIME, -9223372036854775807L)
        val firstIndex = bundle.getInt(PlaybackTimeline.Slot.FIELD_FIRST_INDEX, 0)
        val secondIndex = bundle.getInt(PlaybackTimeline.Slot.FIELD_SECOND_INDEX, 0)
        val offset = bundle.getLong(PlaybackTimeline.Slot.FIELD_OFFSET, 0L)
        val slot = PlaybackTimeline.Slot()
        slot.set(
            PlaybackTimeline.Slot.DEFAULT_TAG, item, firstTime, secondTime, thirdTime, firstFlag, secondFlag, config,
            fourthTime, fifthTime, firstIndex, secondIndex, offset,
        )
        // thirdFlag is not part of set, so it is assigned afterwards.
        slot.flag = thirdFlag
        return slot
    }

    override fun onApplyInsets(view: View, insets: InsetsState): InsetsState = AdActivity.a(view, insets)

    override fun getScore(o: Any?): Int {
        val name = (o as CodecInfo).name
        // Names with either prefix score 1, the preferred rank. For example,
        // "OMX.MTK.AUDIO.DECODER.RAW" scores −1 on SDK 25 and 0 on SDK 26 or later. Every other
        // name scores 0.
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            if (DeviceInfo.sdkInt < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") {
                return -1
            }
            return 0
        }
        return 1
    }

    override fun invoke(o: Any?) {
        // None of the listener kinds handled here has anything to report.
        o as PlaybackListener
    }

    override fun release() {
        DrmSessionManager.DrmSessionReference.a()
    }

    companion object {
        @JvmStatic
        fun taggedSize(tag: Int, first: Int, second: Int): Int = zzcv.zzx(tag) + first + second

        @JvmStatic
        fun timeEntry(key: String, duration: Long, unit: TimeUnit): l4_2 = l4_2.a(key, unit.toMillis(duration))

        @JvmStatic
        fun checkedResult(source: ExpressionSource?, sourceName: String, jsonName: String, json: JSONObject?): ExpressionResult {
            // Throws if either argument is null, naming the parameter with the given string. Only
            // source is used after the checks.
            Intrinsics.checkNotNullParameter(source, sourceName)
            Intrinsics.checkNotNullParameter(json, jsonName)
            return source!!.resolve()
        }

        @JvmStatic
        fun prefixWith(builder: StringBuilder, prefix: String): String =
            StringBuilder(prefix).append(builder as Any?).toString()

        @JvmStatic
        fun appendMapAndChar(builder: StringBuilder, map: Map<*, *>, c: Char): String {
            builder.append(map)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun startBuilder(value: Long, prefix: String, suffix: String): StringBuilder =
            StringBuilder(prefix).append(value).append(suffix)

        @JvmStatic
        fun verifyAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
            // The values are checked in argument order.
            ValueChecks.verify(first)
            ValueChecks.verify(second)
            ValueChecks.verify(third)
            ValueChecks.verify(fourth)
            ValueChecks.verify(fifth)
        }

        @JvmStatic
        fun putPair(firstValue: Int, map: HashMap<Any?, Any?>, firstKey: String, secondValue: Int, secondKey: String) {
            // If both keys are equal, the second put overwrites the first. For example, putPair(1,
            // map, "a", 2, "a") leaves a=2.
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
        }

        @JvmStatic
        fun closeGroups(composer: androidx.compose.runtime.o_2) {
            // These calls must match the composer's open calls in reverse order, or the group
            // structure is corrupted.
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
        }

        @JvmStatic
        fun logMeasurement(source: zzfy, message: String) {
            source.zzay().zzj().zza(message)
        }

        @JvmStatic
        fun logErrorMessage(e: Exception, builder: StringBuilder, tag: String) {
            // A null message is appended as "null".
            builder.append(e.message)
            Log.e(tag, builder.toString())
        }

        @JvmStatic
        fun logConcatenated(prefix: String, suffix: String, logger: com.applovin.impl.sdk.n_2, tag: String) {
            // Concatenates prefix and suffix, then passes the text with the tag to the logger.
            logger.a(tag, StringBuilder(prefix).append(suffix).toString())
        }

        @JvmStatic
        fun logMbridge(prefix: String, suffix: String, tag: String) {
            // Builds the text the same way, then passes the tag and text to o0_2.b.
            com.mbridge.msdk.foundation.tools.o0_2.b(tag, StringBuilder(prefix).append(suffix).toString())
        }
    }
}
