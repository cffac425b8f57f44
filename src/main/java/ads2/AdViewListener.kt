/*
 * Relays AppLovin MAX banner callbacks into Compose state and the caller's callbacks. A successful
 * load reports the served height through onAdResized, sets gamLoaded true and logs the event. A
 * failed load clears gamLoaded and calls onLoadFailed. The view is read through a Ref, so the
 * listener sees whichever MaxAdView its creator last stored there.
 */
package ads2

import androidx.compose.runtime.MutableState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.brivotor.core.domain.model.AdUnit
import com.brivotor.core.util.logAdLoaded as logAdEvent
import kotlin.jvm.internal.Ref

class AdViewListener(
    val adView: Ref.ObjectRef<MaxAdView>,
    val onAdResized: (Int) -> Unit,
    val gamLoaded: MutableState<Boolean>,
    val adUnit: AdUnit?,
    val onLoadFailed:()-> Unit
): MaxAdViewAdListener {
    override fun onAdExpanded(p0: MaxAd) {
    }

    override fun onAdCollapsed(p0: MaxAd) {
    }
    override fun onAdLoaded(ad: MaxAd) {
        // A load that leaves the view without children is ignored, so nothing is resized and
        // gamLoaded keeps its value.
        if (adView.element.childCount != 0) {
            val height = ad.size.height
            onAdResized(height)
            gamLoaded.value = true
            logAdEvent(
                ad.size.height,
                adUnit?.url?.huawei ?: "",
                adUnit?.type ?: ""
            )
        }

    }
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        gamLoaded.value = false
        onLoadFailed()
    }

    override fun onAdClicked(p0: MaxAd) {
    }

    override fun onAdDisplayed(p0: MaxAd) {

    }

    override fun onAdHidden(p0: MaxAd) {

    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {

    }
}
