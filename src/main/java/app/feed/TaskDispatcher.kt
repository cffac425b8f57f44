/*
 * Bundles many unrelated callback interfaces into one class whose behavior is picked by the kind
 * passed at construction, with payload carrying whatever that callback needs. The apply and invoke
 * methods switch on kind, while the other methods ignore kind and cast payload to the one type
 * their role expects, so calling a method on an instance built for another role fails with a
 * ClassCastException. The secondary constructors fix kind and keep a single argument as payload.
 * The largest role, sendRequest, performs one gzip-compressed JSON POST for a TransportBackend and
 * turns its outcome into an HttpResponse.
 */
package app.feed

import android.location.LocationManager
import android.util.Log

import androidx.compose.runtime.y1_2

import com.applovin.impl.v4_2
import com.google.gson.internal.ObjectConstructor
import com.ironsource.ks_2
import com.ironsource.mediationsdk.p_2
import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout
import com.yandex.div.internal.widget.tabs.TabView
import com.yandex.mobile.ads.impl.uj1

import cct.TransportBackend

import cctmodel.LogResponse

import components.Initializable

import decoder.DecoderCounters

import encoding.EncodingException

import events.ListenerList

import inject.ComponentProvider
import inject.DeferredComponent

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.location.impl.r_2

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.EnumMap
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import jsonencoding.JsonObjectEncoderContext

import kotlin.jvm.internal.f0_2

import logging.TransportLog

import media.LoadData
import media.LoadInfo

import network.ConnectionError
import network.RequestError
import network.Response

import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaMetadata
import player.PlaybackInfo
import androidx.media3.common.Player

import playeranalytics.PlaybackAnalyticsListener

import retries.RetryFunction

import sessions.SessionEvent
import sessions.SessionEvents

import tasks.ExecutorHandle

import work.DelayedExecutor

// Each instance serves one callback role, chosen by kind; payload holds the value that role captured.
class TaskDispatcher(@JvmField val payload: Any, @JvmField val kind: Int) : Response.ErrorListener, ExecutorHandle,
    ObjectConstructor<Any>, p_2.c_2, uj1.b_2, TabView.a_2,
    RetryFunction<TransportBackend.HttpRequest, TransportBackend.HttpResponse, IOException>,
    FunctionWithThrowable<Any?, Any?>, DeferredComponent.Handler<Any?>, ListenerList.Event<Any?>,
    com.yandex.div.internal.widget.tabs.b_2.f_2 {

    /**
     * Keeps the executor as payload with kind 10; settings is accepted but not stored.
     */
    constructor(executor: ScheduledThreadPoolExecutor, settings: DelayedExecutor.Settings) : this(executor, 10)

    /**
     * Only loadData survives as payload, with kind 14 so that invoke routes it to onLoadFailed;
     * eventTime, loadInfo, error and wasCanceled are discarded.
     */
    constructor(
        eventTime: PlaybackAnalyticsListener.EventTime,
        loadInfo: LoadInfo,
        loadData: LoadData,
        error: IOException,
        wasCanceled: Boolean
    ) : this(loadData, 14)

    /**
     * Kind 15 is not matched by any explicit branch in invoke, so it reaches the else branch and
     * calls onDecoderCounters with the stored counters.
     */
    constructor(eventTime: PlaybackAnalyticsListener.EventTime, counters: DecoderCounters) : this(counters, 15)

    override fun a(source: uj1, i: Int) {
        com.monetization.ads.exo.offline.c_2.b(payload as com.monetization.ads.exo.offline.c_2, source, i)
    }

    /**
     * Kind 7 encodes a SessionEvent, logs its event type and returns the encoded text as bytes;
     * kind 1 and every other kind pass payload and input on to a delegate.
     */
    override fun apply(input: Any): Any? {
        return when (kind) {
            7 -> {
                val event = input as SessionEvent
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                Log.d(
                    "EventGDTLogger",
                    y1_2.k(
                        encoded,
                        "SessionEvents.SESSION_EVENT_ENCODER.encode(value)",
                        "Session Event Type: "
                    ).append(event.eventType.name).toString()
                )
                // The encoded string becomes UTF-8 bytes, so a 40-character ASCII encoding yields
                // a 40-byte array.
                val bytes = encoded.toByteArray(Charsets.UTF_8)
                bytes
            }
            1 -> com.applovin.impl.sdk.ad.b_2.a(payload as com.applovin.impl.sdk.ad.b_2, input as v4_2)
            else -> r_2.a(payload as r_2, input as LocationManager)
        }
    }

    override fun onErrorResponse(error: RequestError) {
        val context = payload as RelatedFeedContext
        val causedByRuntime = error.cause is RuntimeException
        val reporter = context.errorReporter
        // The malformed-URL branch needs both a RuntimeException cause and "Bad URL" in the
        // error's own message; when it matches, no status or connection code is reported.
        if (causedByRuntime && error.message != null && error.message!!.contains("Bad URL")) {
            reporter.report("Error code: 302003 Related malformed URL", 302003)
        } else {
            val response = error.response
            if (response != null) {
                val statusCode = response.statusCode
                // Status ranges are inclusive and disjoint, so a response reports at most one of
                // 302400 or 302599; for example 404 reports 302400 and 503 reports 302599.
                if (statusCode >= 400 && statusCode <= 499) {
                    reporter.report("Error code: 302400 Related Feed NetworkError", 302400)
                }
                val status = response.statusCode
                if (status >= 500 && status <= 599) {
                    reporter.report("Error code: 302599 Related Feed NetworkError", 302599)
                }
            }
            // Checked independently of the status, so a ConnectionError that also carries a 503
            // response reports 302599 and then 302001.
            if (error is ConnectionError) {
                reporter.report("Error code: 302001 Related Feed NetworkError", 302001)
            }
        }
    }

    /**
     * Payload must be a ParameterizedType whose first type argument is a Class; for EnumMap<Color,
     * String> that argument is Color, giving an empty EnumMap keyed by Color, and anything else
     * throws with the type in the message.
     */
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val mapType = payload as Type
        if (mapType !is ParameterizedType) {
            throw com.google.gson.j_2("Invalid EnumMap type: $mapType")
        } else {
            val type = mapType.actualTypeArguments[0]
            if (type !is Class<*>) {
                throw com.google.gson.j_2("Invalid EnumMap type: $mapType")
            } else {
                // The key type is erased at runtime; any enum class satisfies the compiler here.
                return EnumMap<TimeUnit, Any>(type as Class<TimeUnit>)
            }
        }
    }

    override fun e(): Int = BaseIndicatorTabLayout.e(payload as BaseIndicatorTabLayout)

    /**
     * Fetches the component when the provider becomes available and initializes it; the component
     * must implement Initializable or the cast fails.
     */
    override fun handle(provider: ComponentProvider<Any?>) {
        (provider.get() as Initializable).initialize()
    }

    override fun invoke(listener: Any) {
        when (kind) {
            11 -> (listener as Player.Listener).onMediaMetadataChanged(payload as MediaMetadata)
            // Only the suppression reason is taken from the PlaybackInfo payload, not the whole
            // playback state.
            12 -> (listener as Player.Listener).onPlaybackSuppressionReasonChanged(
                (payload as PlaybackInfo).playbackSuppressionReason
            )
            13 -> (listener as Player.Listener).onDeviceInfoChanged(payload as DeviceInfo)
            14 -> (listener as PlaybackAnalyticsListener).onLoadFailed(payload as LoadData)
            else -> (listener as PlaybackAnalyticsListener).onDecoderCounters(payload as DecoderCounters)
        }
    }

    override fun a(s: String) {
        ks_2.b(payload as f0_2, s)
    }

    @Throws(IOException::class)
    override fun sendRequest(request: TransportBackend.HttpRequest): TransportBackend.HttpResponse {
        val backend = payload as TransportBackend
        val tag = TransportLog.getTag("CctTransportBackend")
        // Level 4 is Log.INFO, so the request URL is logged only when info logging is enabled for
        // the tag.
        val loggable = Log.isLoggable(tag, 4)
        val url = request.url
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url))
        }

        val connection = url.openConnection() as HttpURLConnection
        // Connect timeout is a fixed 30 seconds, while the read timeout comes from the backend
        // instance.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically so that a 301, 302 or 307 is handed back with
        // its Location for the caller to decide on.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        // Failures while opening the connection or writing the body become synthetic responses
        // instead of exceptions: unreachable hosts give 500, encoding or other I/O failures give
        // 400. The ConnectException and UnknownHostException catches must stay before the
        // IOException catch, because both are IOException subclasses and would otherwise be
        // reported as 400.
        try {
            // Nested use closes the gzip stream first, writing its trailer, and then the
            // connection output, so the server receives a complete compressed body.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val encoder = backend.dataEncoder
                    val body = request.requestBody
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val config = encoder.config
                    val context = JsonObjectEncoderContext(
                        bufferedWriter,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    context.encodeValue(body)
                    // Finishing the encoder and flushing the buffered writer pushes all JSON into
                    // the gzip stream before that stream is closed; skipping the flush could leave
                    // the body truncated.
                    context.finish()
                    context.writer.flush()
                }
            }
        } catch (localConnectException: ConnectException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", localConnectException)
            return TransportBackend.HttpResponse(500, null, 0L)
        } catch (localUnknownHostException: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", localUnknownHostException)
            return TransportBackend.HttpResponse(500, null, 0L)
        } catch (localEncodingException: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", localEncodingException)
            return TransportBackend.HttpResponse(400, null, 0L)
        } catch (localIOException: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", localIOException)
            return TransportBackend.HttpResponse(400, null, 0L)
        }

        // Reading the response code sends the request if needed, and any IOException here
        // propagates to the caller rather than being mapped to a status.
        val responseCode = connection.responseCode
        val tag2 = TransportLog.getTag("CctTransportBackend")
        if (Log.isLoggable(tag2, 4)) {
            Log.i(tag2, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Matches exactly 301, 302 and 307, returning the code with the Location header parsed
        // into a URL and no wait time.
        if (!(responseCode != 302 && responseCode != 301 && responseCode != 307)) {
            return TransportBackend.HttpResponse(responseCode, URL(connection.getHeaderField("Location")), 0L)
        }

        // Any other non-200 code, such as 404, returns as HttpResponse(404, null, 0) without
        // reading the body.
        if (responseCode != 200) {
            return TransportBackend.HttpResponse(responseCode, null, 0L)
        }

        return connection.inputStream.use { inputStream ->
            val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use {
                // The parsed LogResponse supplies nextRequestWaitMillis, which becomes the third
                // field of the returned 200 response.
                val waitMillis = LogResponse.parse(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                TransportBackend.HttpResponse(responseCode, null, waitMillis)
            }
        }
    }

    /**
     * The cast returns the same ArrayList held as payload, so callers and this instance share one
     * list.
     */
    override fun a(): List<Any?> {
        return payload as ArrayList<Any?>
    }
}
