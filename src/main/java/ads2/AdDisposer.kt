/*
 * Cleanup run when the ad slot leaves composition. It first hides the slot and clears loading on
 * the view model. It then destroys each ad view the refs hold at that moment, skipping empty refs.
 * For native ads, the loaded ad, if any, is destroyed through the loader first, and the loader
 * itself is destroyed last.
 */
package ads2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlin.jvm.internal.Ref
import app.screen.BaseViewModel

class AdDisposer(
    private val visibleState: MutableState<Boolean>,
    private val viewModel: BaseViewModel<*>,
    private val adManagerViewRef: Ref.ObjectRef<AdManagerAdView?>,
    private val maxAdViewRef: Ref.ObjectRef<MaxAdView?>,
    private val nativeAdState: MutableState<MaxAd?>,
    private val nativeLoaderRef: Ref.ObjectRef<MaxNativeAdLoader?>
) : DisposableEffectResult {
    override fun dispose() {
        visibleState.value = false
        viewModel.setLoading(false)
        adManagerViewRef.element?.destroy()
        maxAdViewRef.element?.destroy()
        if (nativeAdState.value != null) {
            nativeLoaderRef.element?.destroy(nativeAdState.value)
        }
        nativeLoaderRef.element?.destroy()
    }
}
