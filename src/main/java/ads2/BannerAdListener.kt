/*
 * Banner load listener that mirrors the load outcome into a Compose boolean state, calls the
 * failure callback on errors, and logs each successful load with the unit's id and type.
 */
package ads2

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.brivotor.core.domain.model.AdUnit
import com.brivotor.core.util.logAdLoaded as logAdEvent

class BannerAdListener(
    private val loadingState: MutableState<Boolean>,
    private val adUnit: AdUnit,
    private val onLoadFailed: () -> Unit
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        loadingState.value = false
        onLoadFailed()
    }

    override fun onAdLoaded() {
        loadingState.value = true
        // A missing url and a missing huawei field both fall back to an empty id, so the log call
        // always gets a non-null string.
        val adUnitId = adUnit.url?.let { url ->
            url.huawei ?: ""
        } ?: ""
        val type = adUnit.type ?: ""
        logAdEvent(0, adUnitId, type)
    }
}
