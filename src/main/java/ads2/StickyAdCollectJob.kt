/*
 * Watches appManager.currentPage through snapshotFlow. Each time the page differs from this ad's
 * index, it clears the loaded flag and the view model's loading state, then destroys the Google
 * and AppLovin banner views and the native ad objects held in the refs. Collection does not end on
 * its own, so the caller must cancel the coroutine to stop it.
 */
package ads2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.screen.BaseViewModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlin.jvm.internal.Ref
import n0.m0_2

suspend fun StickyAdCollectJob(
    appManager: m0_2,
    index: Int,
    adLoaded: MutableState<Boolean>,
    launchedEffectScope: BaseViewModel<*>,
    adView: Ref.ObjectRef<AdManagerAdView?>,
    adView2: Ref.ObjectRef<MaxAdView?>,
    nativeAd: MutableState<MaxAd?>,
    nativeAdLoader: Ref.ObjectRef<MaxNativeAdLoader?>
) {
    val ads2 = snapshotFlow { appManager.currentPage }
    ads2.collect { value ->
        // Release every loaded ad once the observed index no longer matches this one
        if (value != index) {
            adLoaded.value = false
            launchedEffectScope.setLoading(false)
            adView.element?.destroy()
            adView2.element?.destroy()

            // The loaded native ad is destroyed through its loader before the loader itself is
            // destroyed.
            if (nativeAd.value != null) {
                nativeAdLoader.element?.destroy(nativeAd.value)
            }
            nativeAdLoader.element?.destroy()
        }
    }
}
