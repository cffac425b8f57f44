/*
 * Bundles many unrelated callback interfaces into one object that holds a single captured target
 * [c] and a kind code [b]. Each interface method casts [c] to the type it needs, then either
 * forwards to a static helper or does the work inline. Only apply and then read [b], so the caller
 * must pair each kind with a target of the matching type. A wrong pairing fails with
 * ClassCastException at the first use, not at construction.
 */
package androidx.media3.exoplayer.analytics

import dispatch.DispatchRunnable

import android.util.Log

import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil

import abtesting.ExperimentException
import captions.CaptionController
import codec.CodecInfo
import codec.CodecSelector
import colorspace.DoubleOperator
import colorspace.TransferCurves
import colorspace.TransferParameters
import deferred.DeferredProvider
import deferred.ValueProvider
import errors.ErrorListener
import functions.Mapper
import listeners.ListenerRegistry
import media.TrackFormat
import posting.PostedRunnable
import remoteconfig.RemoteConfigClient
import scaling.DensityHolder
import startup.StartupTask
import subtitles.CueBatch
import variables.ErrorCollector

import com.applovin.impl.a7_2
import com.applovin.impl.g4_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.v4_2
import com.applovin.mediation.adapter.MaxAdapter
import com.chartboost.sdk.impl.b2_2
import com.google.ads.mediation.unity.UnityMediationAdapter
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.e_2
import com.google.gson.internal.ObjectConstructor
import com.unity3d.ads.IUnityAdsTokenListener

import java.util.concurrent.CountDownLatch

import org.json.JSONException

/** Callback object whose behaviour is selected by [b] and which acts on [c]. */
class h0_2(@JvmField val c: Any?, @JvmField val b: Int) : ListenerRegistry.Event<Any?>, RequirementsWatcher.Listener,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory, Mapper, MaxAdapter.OnCompletionListener,
    IUnityAdsTokenListener, ObjectConstructor<Any?>, Continuation<Any?, Any?>, DoubleOperator, TextOutput,
    ErrorListener, CodecSelector.CodecScorer<Any?>, OnSuccessListener<Any?>, DeferredProvider.ReadyHandler<Any?>,
    com.yandex.div.internal.widget.tabs.b_2.f_2 {

    /**
     * Takes the kind first and the target second, the reverse of the primary constructor; the
     * third argument is not stored.
     */
    constructor(kind: Int, target: Any?, unused: Any?) : this(target, kind)

    override fun a(): List<*> {
        // The cast only checks that c is an ArrayList; the element type is unchecked, and the
        // stored list itself is returned.
        return c as ArrayList<*>
    }

    override fun apply(value: Any?): Any? {
        // Kinds 4 and 6 pick dedicated helpers; every other kind, including 0, falls through to
        // the last branch.
        return when (b) {
            4 -> a7_2.e1(c as a7_2, value as v4_2?)
            6 -> com.applovin.impl.sdk.ad.b_2.x(c as com.applovin.impl.sdk.ad.b_2, value as v4_2?)
            else -> AppLovinNativeAdImpl.a(c as AppLovinNativeAdImpl, value as v4_2?)
        }
    }

    fun b(f: Float): Float {
        // Scales a value by the display density, e.g. density 2.0 and f = 8 give 16.0.
        return (c as DensityHolder).displayDensity.density * f
    }

    override fun construct(): Any? {
        return (c as e_2).a()
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(c as RandomTrackSelection.Factory, definition)
    }

    override fun onError(e: Exception) {
        // Keep the error and pass it on.
        val collector = c as ErrorCollector
        // The error is recorded before the listener runs, so a listener that reads the collector's
        // errors already sees e.
        collector.errors.add(e)
        collector.listener.onError(e)
    }

    override fun transform(x: Double): Double {
        return TransferCurves.evaluate(c as TransferParameters, x)
    }

    override fun onReady(provider: ValueProvider<Any?>) {
        (provider.get() as StartupTask).start()
    }

    override fun getScore(value: Any?): Int {
        val codecInfo = value as CodecInfo
        val format = c as TrackFormat
        val sampleMimeType = format.sampleMimeType
        val mimeType = codecInfo.mimeType
        // Scores 1 only when the codec's MIME type equals the sample MIME type or the alternative
        // one for the format, and the codec also supports the format; e.g. a matching type on a
        // codec that fails the support check still scores 0.
        if ((mimeType == sampleMimeType || mimeType == CodecSelector.alternativeMimeType(format)) &&
            codecInfo.isFormatFunctionallySupported(format)
        ) {
            return 1
        }
        return 0
    }

    override fun invoke(listener: Any?) {
        // c must be the event time captured when the event was queued; it is passed along with
        // each listener in turn.
        DefaultAnalyticsCollector.z(c as AnalyticsListener.EventTime?, listener as AnalyticsListener?)
    }

    override fun onCompletion(status: MaxAdapter.InitializationStatus?, message: String?) {
        com.applovin.impl.mediation.e_2.b(c as g4_2?, status, message)
    }

    override fun onCues(cueBatch: CueBatch) {
        val controller = c as CaptionController
        val settings = controller.settings
        val handler = controller.handler
        // A null settings object is treated the same as disabled settings.
        if (settings != null && settings.enabled) {
            val cues = cueBatch.cues
            // The cues are posted rather than handled inline, so the handler's thread acts on them
            // later.
            handler.post(DispatchRunnable(20, controller, cues))
        } else {
            handler.post(PostedRunnable(controller, 15))
        }
        // Overlay listeners are notified whether or not captions are enabled, synchronously on the
        // calling thread and after the post above.
        val overlay = controller.overlay
        if (overlay != null) {
            for (listener in overlay.listeners) {
                listener.onCues(cueBatch)
            }
        }
    }

    override fun onRequirementsStateChanged(watcher: RequirementsWatcher, requirements: Int) {
        DownloadManager.a(c as DownloadManager, watcher, requirements)
    }

    override fun onSuccess(result: Any?) {
        b2_2.a(c as _c?, result)
    }

    override fun onUnityAdsTokenReady(token: String?) {
        UnityMediationAdapter.a(c as SignalCallbacks?, token)
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 10 only releases a latch waiting on the task, whatever its outcome; every other
        // kind treats c as the remote config client.
        when (this.b) {
            10 -> {
                (c as CountDownLatch).countDown()
                return null
            }
            else -> {
                // Drops the stored activated configs and hands the experiments to A/B testing.
                val remoteConfig = c as RemoteConfigClient
                val activated: Boolean
                if (task.isSuccessful) {
                    val configCache = remoteConfig.activatedConfigs
                    // The cache lock and the storage lock are taken one after another, not nested.
                    synchronized(configCache) {
                        // An already completed task holding null replaces the cached one, so later
                        // reads of the activated configs get null.
                        configCache.cachedTask = Tasks.forResult(null)
                    }
                    val storage = configCache.storage
                    synchronized(storage) {
                        storage.context.deleteFile(storage.fileName)
                    }
                    // A null result is only logged; the method still returns true below.
                    if (task.result != null) {
                        val experiments = (task.result as com.google.firebase.remoteconfig.internal.b_2).d
                        val abTesting = remoteConfig.abTesting
                        if (abTesting != null) {
                            // Parse and update failures are logged and swallowed, so they never
                            // turn the result into false.
                            try {
                                abTesting.replaceAllExperiments(RemoteConfigClient.parseExperiments(experiments))
                            } catch (e: JSONException) {
                                Log.e("FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.", e)
                            } catch (e: ExperimentException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    activated = true
                } else {
                    activated = false
                }
                // The task's own exception is not rethrown; the continuation yields true for any
                // successful task and false otherwise.
                return activated
            }
        }
    }
}
