/*
 * Dispose hook that marks the ad as not loaded and destroys each ad object the factory may have
 * stored.
 */
package ads2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlin.jvm.internal.Ref

class DisposableAdCleanup(
    private val loadedState: MutableState<Boolean>,
    private val adManagerViewRef: Ref.ObjectRef<AdManagerAdView?>,
    private val maxAdViewRef: Ref.ObjectRef<MaxAdView?>,
    private val maxAdState: MutableState<MaxAd?>,
    private val nativeLoaderRef: Ref.ObjectRef<MaxNativeAdLoader?>,
) : DisposableEffectResult {
    override fun dispose() {
        loadedState.value = false
        adManagerViewRef.element?.destroy()
        maxAdViewRef.element?.destroy()
        // The loaded native ad is destroyed through the loader before the loader itself, and only
        // when both exist.
        maxAdState.value?.let { nativeLoaderRef.element?.destroy(it) }
        nativeLoaderRef.element?.destroy()
    }
}
