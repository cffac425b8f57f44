package helpers

import ads2.InterstitialLoadListener
import com.brivotor.core.App
import com.brivotor.core.domain.model.Interstitial
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Loads the page's interstitial through Ad Manager and shows it on the current activity as soon as
 * it has loaded. A failed load hands null to the callback and nothing is shown.
 */
fun showInterstitial(interstitial: Interstitial) {
    val activity = App.currentActivity()
    val adUnitId = interstitial.url ?: return
    InterstitialAd.load(
        activity,
        adUnitId,
        AdManagerAdRequest.Builder().build(),
        InterstitialLoadListener({ loaded -> loaded?.show(activity) }, interstitial)
    )
}
