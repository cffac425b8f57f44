/*
 * Configures the banner view held in the ref once the AppLovin SDK reports initialization, then
 * loads it. The listener and adaptive size parameters are always set first. Loading is skipped
 * when the slot is hidden or the view has no unit id. Targeting and refresh mode follow, so every
 * parameter is in place before loadAd.
 */
package ads2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.brivotor.core.App
import com.brivotor.core.domain.model.AdUnit
import kotlin.jvm.internal.Ref
import app.config.ConfigKey

class AdSdkInitListener(
    private val adViewRef: Ref.ObjectRef<MaxAdView>,
    private val adUnit: AdUnit?,
    private val hiddenState: MutableState<Boolean>,
    private val autoRefresh: Boolean,
    private val onLoadCallback: (Any?) -> Unit,
    private val onFailCallback: () -> Unit
) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        adViewRef.element.setListener(
            AdViewListener(
                adViewRef,
                onLoadCallback,
                hiddenState,
                adUnit,
                onFailCallback
            )
        )
        adViewRef.element.setExtraParameter("adaptive_banner", "true")
        // Without an ad unit, the adaptive size falls back to 320 wide by 50 high.
        adViewRef.element.setLocalExtraParameter(
            "adaptive_banner_width",
            adUnit?.width ?: 320
        )
        adViewRef.element.setLocalExtraParameter(
            "adaptive_banner_height",
            adUnit?.height ?: 50
        )
        // Returning here leaves the view with its listener and size set but never loaded.
        if (hiddenState.value) {
            return
        }
        val adUnitId = adViewRef.element.adUnitId
        if (adUnitId == null || adUnitId.isEmpty()) {
            return
        }
        if (adUnit != null) {
            // The three targeting values share one "custom_targeting" map, which is set once.
            val targeting = mutableMapOf<String, Any>()
            // Blank values are left out: kvSize "300x250" with an empty kvCategory yields a map
            // holding only kv_size.
            if (!adUnit.kvSize.isNullOrEmpty()) {
                targeting["kv_size"] = adUnit.kvSize
            }
            if (!adUnit.kvCategory.isNullOrEmpty()) {
                targeting["kv_category"] = adUnit.kvCategory
            }
            // The flag is read from a private preferences file named "sp_" plus the current config
            // key's name, and is false when unset; when true, npa is set to "1".
            if (App.AppHolder.getInstance2()
                    .getSharedPreferences("sp_" + ConfigKey.current().name, Context.MODE_PRIVATE)
                    .getBoolean("KVKK_TARGETING_IS_ACTIVE", false)
            ) {
                targeting["npa"] = "1"
            }
            if (targeting.isNotEmpty()) adViewRef.element.setLocalExtraParameter("custom_targeting", targeting)
        }
        // With autoRefresh the view refreshes every 30 seconds; otherwise auto refresh is stopped
        // before the first load.
        if (autoRefresh) {
            adViewRef.element.setExtraParameter("ad_refresh_seconds", "30")
        } else {
            adViewRef.element.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            adViewRef.element.stopAutoRefresh()
        }
        // A throwing load is only logged, so the slot keeps whatever state the listener has set.
        try {
            adViewRef.element.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
