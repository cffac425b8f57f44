/*
 * Implements several callback and factory interfaces in one class, with kind choosing the branch
 * where an interface method has more than one. Some constructors discard their arguments and keep
 * only a kind. The JSON parser builds a ThreadReport from a reader and names every missing
 * property. The companion object collects small static helpers for string building, logging,
 * argument checks and integer arithmetic that do not depend on kind.
 */
package app.motion

import android.util.JsonReader

import androidx.compose.runtime.Composer
import androidx.media3.exoplayer.hls.HlsDataSourceFactory
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

import callbacks.Callback
import colorspace.ColorSpaceMath
import colorspace.DoubleMapper
import com.applovin.impl.q2_2
import com.applovin.impl.sdk.utils.JsonUtils
import com.applovin.impl.v4_2
import com.chartboost.sdk.impl.w7_2
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.huawei.hms.support.log.HMSLog
import components.InstanceFactory
import components.RestrictedContainer
import descriptors.TypeDescriptor
import drawing.DrawingState
import encoding.StructureEncoder
import events.PlayerEventListener
import functional.Mapper
import listeners.ListenerGroup
import node.NodeOps
import reportjson.ReportJsonParser
import reports.ThreadReport

import java.io.IOException

import org.json.JSONArray
import org.json.JSONObject

class DispatchAdapter(@JvmField val kind: Int) : Callback, Mapper, DoubleMapper, ReportJsonParser.ObjectParser,
    InstanceFactory, HlsPlaylistTracker.Factory, ListenerGroup.Event {

    constructor(index: Int, timestamp: Long, eventInfo: PlayerEventListener.EventInfo?) : this(26)

    constructor(eventInfo: PlayerEventListener.EventInfo?, extra: Any?, kind: Int) : this(kind)

    /**
     * The argument must be a PlayerEventListener or the cast throws. After that cast, no kind does
     * anything further.
     */
    override fun invoke(o: Any?) {
        o as PlayerEventListener
        when (kind) {
            24, 25, 26, 27 -> {
                return
            }
        }
    }

    /**
     * Kind 7 routes the item to q2_2.x. Every other kind routes it to b_2.I.
     */
    override fun apply(o: Any?): Any? {
        val item = o as v4_2?
        return when (kind) {
            7 -> {
                q2_2.x(
                    item
                )
            }

            else -> {
                com.applovin.impl.sdk.ad.b_2.I(
                    item
                )
            }
        }
    }

    /**
     * Reads a thread entry with its name, importance and frames; all three are required.
     */
    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any {
        return run {
            reader.beginObject()
            var n: String? = null
            // Bit 0 records that importance was read, since its default 0 cannot signal absence
            // the way null does for name and frames.
            var releaseBuilderBitField: Byte = 0
            var importance = 0
            var frames: List<*>? = null
            while (reader.hasNext()) {
                val nextName: String = reader.nextName()
                when (nextName) {
                    "frames" -> {
                        frames = ReportJsonParser.parseArray(reader, ElementReader(19))
                            ?: throw NullPointerException("Null frames")
                    }

                    "name" -> {
                        n = reader.nextString()
                            ?: throw NullPointerException("Null name")
                    }

                    "importance" -> {
                        importance = reader.nextInt()
                        releaseBuilderBitField =
                            (releaseBuilderBitField.toInt() or 1).toByte()
                    }

                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            if (releaseBuilderBitField.toInt() == 1 && n != null && frames != null) {
                return@run ThreadReport(
                    importance,
                    n,
                    frames
                )
            }
            // Each missing property is appended with a leading space. For example, an object
            // holding only a name yields " importance frames", joined with the prefix.
            val sb = StringBuilder()
            if (n == null) {
                sb.append(" name")
            }
            if (releaseBuilderBitField.toInt() and 1 == 0) {
                sb.append(" importance")
            }
            if (frames == null) {
                sb.append(" frames")
            }
            throw IllegalStateException(StringOutlines.join(sb, "Missing required properties:"))
        }
    }

    override fun createTracker(
        dataSourceFactory: HlsDataSourceFactory,
        loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
        playlistParserFactory: HlsPlaylistParserFactory
    ): HlsPlaylistTracker {
        // A new tracker is built on each call from the three given factories and policy.
        return DefaultHlsPlaylistTracker(
            dataSourceFactory,
            loadErrorHandlingPolicy,
            playlistParserFactory
        )
    }

    /**
     * The input passes through ColorSpaceMath.evaluate with the shared parameters, and matrix is
     * read but plays no part in the result.
     */
    override fun map(d: Double): Double {
        val matrix = ColorSpaceMath.matrix
        return ColorSpaceMath.evaluate(
            ColorSpaceMath.parameters,
            d
        )
    }

    override fun create(t: RestrictedContainer): Any? {
        // Kind 4 delegates to TransportRegistrar. Every other kind delegates to
        // FirebaseSessionsRegistrar.
        return when (kind) {
            4 -> {
                TransportRegistrar.b(
                    t
                )
            }

            else -> {
                FirebaseSessionsRegistrar.d(
                    t
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun scaleAndOffset(value: Int, factor: Int, divisor: Int, offset: Int): Int {
            // Multiplication comes before the truncating division, so (7, 3, 2, 1) gives 21 / 2 +
            // 1 = 11. The product is an Int and wraps past its range.
            return value * factor / divisor + offset
        }

        @JvmStatic
        fun loadSetting(holder: com.mbridge.msdk.setting.h_2): com.mbridge.msdk.setting.g_2? {
            return holder.d(com.mbridge.msdk.foundation.controller.c_2.m().b())
        }

        @JvmStatic
        fun elementFromEnd(offset: Int, list: ArrayList<*>): Any? {
            // Offset 1 returns the last element. An offset of 0 or above the size throws
            // IndexOutOfBoundsException.
            return list[list.size - offset]
        }

        @JvmStatic
        fun wrapLong(value: Long, prefix: String, suffix: String?): String {
            // A null suffix is appended as the text "null", as StringBuilder does.
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
            return builder.toString()
        }

        @JvmStatic
        fun appendFlag(builder: StringBuilder, flag: Boolean, suffix: String?): String {
            builder.append(flag)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun builderOf(first: String, second: String?, third: String?): StringBuilder {
            return StringBuilder(first).append(second).append(third)
        }

        @JvmStatic
        fun jsonArrayOrEmpty(key: String?, json: JSONObject?): JSONArray? {
            // A fresh empty JSONArray is supplied as the default on every call.
            return JsonUtils.getJSONArray(json, key, JSONArray())
        }

        @JvmStatic
        fun startAndSet(key: Int, composer: Composer, value: Int, setter: NodeOps.Setters.CompositionKeyHashSetter?) {
            composer.updateRememberedValue(key)
            composer.apply(value, setter)
        }

        @JvmStatic
        fun logInfo(value: Int, message: String, tag: String?) {
            HMSLog.i(tag, StringBuilder(message).append(value).toString())
        }

        @JvmStatic
        fun resetAndUpdate(params: DrawingState.Params, time: Long) {
            // The owner is cleared before update runs with the new time.
            params.owner().clear()
            params.update(time)
        }

        @JvmStatic
        fun checkArguments(
            index: Number,
            target: NavTarget?,
            targetName: String?,
            entry: androidx.navigation.d_2?,
            entryName: String?
        ) {
            // The toInt result is discarded, and each object is passed with its name to l_2.g.
            index.toInt()
            kotlin.jvm.internal.l_2.g(target, targetName)
            kotlin.jvm.internal.l_2.g(entry, entryName)
        }

        @JvmStatic
        fun logError(value: String?, valueName: String?, message: String, error: Exception?, tag: String?) {
            kotlin.jvm.internal.l_2.f(value, valueName)
            w7_2.b(tag, StringBuilder(message).append(error).toString())
        }

        @JvmStatic
        fun logFailure(message: String, tag: String?, error: Throwable?) {
            com.mbridge.msdk.foundation.tools.o0_2.b(tag, StringBuilder(message).append(error).toString())
        }

        @JvmStatic
        fun checkAndTest(
            encoder: StructureEncoder?,
            encoderName: String?,
            descriptor: TypeDescriptor?,
            descriptorName: String?,
            target: TypeDescriptor?
        ): Boolean {
            kotlin.jvm.internal.l_2.g(encoder, encoderName)
            kotlin.jvm.internal.l_2.g(descriptor, descriptorName)
            // Here encoder!! throws NullPointerException if encoder is null.
            return encoder!!.shouldEncode(target)
        }

        @JvmStatic
        fun remainder(start: Int, extra: Int, factor: Int, total: Int): Int {
            // The sum is multiplied before subtracting, so (2, 1, 3, 20) gives 20 - 9 = 11.
            return total - (start + extra) * factor
        }
    }
}
