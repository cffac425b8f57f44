/*
 * Passes interstitial load results to the onLoaded callback: null on failure, after logging the
 * error message, or the ad on success. Before a loaded ad is handed over, it gets a
 * FullScreenAdCallback and immersive mode, the load time is cached, and the load is logged.
 */
package ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.brivotor.core.domain.model.Interstitial
import com.brivotor.core.util.logAdLoaded as logAdEvent
import com.brivotor.core.util.logDebug
import app.menu2.DateFormats
import app.menu2.PreferenceStore
import java.util.Date

class InterstitialLoadListener(
    private val onLoaded: (InterstitialAd?) -> Unit,
    private val interstitialModel: Interstitial?
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        onLoaded(null)
        logDebug(adError.message)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        // The callback is attached before onLoaded runs, so a show started by the caller already
        // updates the shown flag.
        ad.fullScreenContentCallback = FullScreenAdCallback()
        ad.isImmersiveMode = true
        // FullScreenAdCallback rewrites the same key on dismissal, so the key holds the time of
        // whichever event came last.
        PreferenceStore.putPreference(
            "INTERSTITIAL_TIME_CACHE",
            DateFormats.isoFormat.format(Date()),
            PreferenceStore.getPreferences()
        )
        logAdEvent(0, ad.adUnitId, interstitialModel?.type ?: "")
        onLoaded(ad)
    }
}
