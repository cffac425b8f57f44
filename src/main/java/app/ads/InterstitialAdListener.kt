/*
 * Plays two roles depending on the constructor. Built with a loaded ad, its config and a callback,
 * it acts as the interstitial listener: it stamps the current time into preferences on load and on
 * hide, toggles the shared interstitialShown flag, and hands the ad, or null on failure, to the
 * callback. Built with no arguments, get and set keep one value per thread, with the main thread's
 * value in the callback field and other threads' values in a ThreadMap held by an AtomicReference.
 * The listener methods cast ad and callback, so they work only on the three-argument form.
 */
package app.ads

import app.menu2.DateFormats
import app.menu2.PreferenceStore
import app.runtime.ComposerUtil
import ads2.InterstitialState.interstitialShown
import app.ui.slots.MainThread
import app.ui.slots.ThreadMap
import app.ui.slots.ThreadMaps
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.brivotor.core.domain.model.Interstitial
import com.brivotor.core.util.logAdLoaded as logAdEvent
import com.brivotor.core.util.logDebug
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

@Suppress("UNCHECKED_CAST")
class InterstitialAdListener : MaxAdListener {

    // Depending on the constructor: the loaded ad, a per-thread value map or a list
    @JvmField
    val ad: Any

    // The interstitial config, the lock for the per-thread map or the player host
    @JvmField
    val interstitial: Any?

    // The load callback or the value kept for the main thread
    @JvmField
    var callback: Any? = null

    constructor() {
        ad = AtomicReference(ThreadMaps.empty)
        // Plain object used only as the monitor that serializes set.
        interstitial = Any()
    }

    constructor(host: PlayerHost) {
        ad = ArrayList<Any?>()
        interstitial = host
    }

    constructor(
        ad: MaxInterstitialAd,
        interstitial: Interstitial?,
        callback: (MaxInterstitialAd?) -> Unit
    ) {
        this.ad = ad
        this.interstitial = interstitial
        this.callback = callback
    }

    /** Returns the value stored for the current thread, or null. */
    fun get(): Any? {
        // Main-thread reads use the field directly with no locking; other threads read the current
        // map snapshot, where a negative index means no entry.
        val threadId = ComposerUtil.currentThreadId()
        if (threadId == MainThread.id) {
            return callback
        }
        val map = (ad as AtomicReference<ThreadMap>).get()
        val index = map.find(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    /** Stores a value for the current thread. */
    fun set(value: Any?) {
        val threadId = ComposerUtil.currentThreadId()
        if (threadId == MainThread.id) {
            callback = value
            return
        }
        // Writers are serialized so two threads adding entries at once cannot both build from the
        // same map and lose one entry; an existing entry is updated in place, a new one publishes
        // the map returned by newWith.
        synchronized(interstitial!!) {
            val map = (ad as AtomicReference<ThreadMap>).get()
            val index = map.find(threadId)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            (ad as AtomicReference<ThreadMap>).set(map.newWith(threadId, value))
        }
    }

    override fun onAdClicked(maxAd: MaxAd) {

    }

    override fun onAdLoaded(maxAd: MaxAd) {
        // Same key is written on hide, so it holds the time of whichever of the two events
        // happened last, in ISO format.
        PreferenceStore.run {
            putPreference(
                "INTERSTITIAL_TIME_CACHE",
                DateFormats.isoFormat.format(Date()),
                getPreferences()
            )
        }

        val loadedAd = ad as MaxInterstitialAd
        // A null config is logged with an empty type string.
        logAdEvent(0, loadedAd.adUnitId, (interstitial as Interstitial?)?.type ?: "")
        (callback as (MaxInterstitialAd?) -> Unit).invoke(loadedAd)
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        // Shared flag; only display and hide/display-failure events change it here.
        interstitialShown.value = true
    }

    override fun onAdHidden(maxAd: MaxAd) {
        interstitialShown.value = false
        PreferenceStore.run {
            putPreference(
                "INTERSTITIAL_TIME_CACHE",
                DateFormats.isoFormat.format(Date()),
                getPreferences()
            )
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        (callback as (MaxInterstitialAd?) -> Unit).invoke(null)
        logDebug(error.message)
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
        // Clears the shown flag, since the ad never appeared, then reports null to the callback.
        interstitialShown.value = false
        (callback as (MaxInterstitialAd?) -> Unit).invoke(null)
        logDebug(error.message)
    }
}
