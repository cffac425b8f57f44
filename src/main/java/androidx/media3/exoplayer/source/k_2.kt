package androidx.media3.exoplayer.source

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import com.brivotor.core.domain.model.AdUnit

/**
 * Posted by the ad slot's AndroidView update while the slot is visible: the factory drew a
 * placeholder when the native ad was not loaded yet, so once the native ad view is in nativeState
 * it is moved into the slot's view.
 */
class k_2(
    private val adView: ViewGroup,
    private val isVisible: MutableState<Boolean>,
    private val nativeState: MutableState<*>,
    private val adUnit: AdUnit,
    private val kind: Int
) : Runnable {
    override fun run() {
        val nativeView = nativeState.value as? View ?: return
        if (adView === nativeView || nativeView.parent === adView) return
        (nativeView.parent as? ViewGroup)?.removeView(nativeView)
        adView.removeAllViews()
        adView.addView(nativeView)
    }
}
