package ads2

import androidx.compose.runtime.MutableState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.brivotor.core.domain.model.AdUnit
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.calculateCellWidth
import com.brivotor.core.util.logAdLoaded as logAdEvent

/**
 * Stores the loaded native ad and its view in Compose state and reports a height derived from the
 * cell width.
 */
class AdNativeListener(
    val adState: MutableState<MaxAd?>,
    val nativeView: MutableState<MaxNativeAdView?>,
    val gamLoaded: MutableState<Boolean>,
    val adUnit: AdUnit?,
    val onAdResized: (Int) -> Unit,
    val onLoadFailed:()-> Unit
): MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeView: MaxNativeAdView?, ad: MaxAd) {
        adState.value = ad
        this.nativeView.value = nativeView
        gamLoaded.value = true
        val config = adUnit?.config?: Config()
        // Width and height default to 16 and 9 when the unit lacks them.
        val width = adUnit?.width?:16
        val height = adUnit?.height?:9
        val cellWidth =  calculateCellWidth(config, width, height)
        // A ratio whose integer part is 0 (any value below 1) yields the cell width itself.
        // Otherwise height is the full cell width (cellWidth is the width-by-height slot's height)
        // divided by ratio, e.g. 320 / 1.6 = 200. A null native ad or ratio also falls back to it.
        val adResolution = if (ad.nativeAd?.mediaContentAspectRatio?.toInt() == 0) {
            cellWidth.toInt()
      }else{
            (ad.nativeAd?.mediaContentAspectRatio?.let { cellWidth * width / height / it }?.toInt())?: cellWidth.toInt()
        }
        onAdResized(adResolution)
        logAdEvent(
            adResolution,
            adUnit?.url?.huawei ?: "",
            adUnit?.type ?: ""
        )
    }

    /**
     * Clears the loaded flag so the placeholder shows again.
     */
    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        gamLoaded.value = false
        onLoadFailed()
    }

    override fun onNativeAdClicked(ad: MaxAd) {
    }

}
