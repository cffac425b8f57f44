/*
 * Once the AppLovin SDK reports initialization, configures a native ad loader and starts a load.
 * It first attaches the listener and size parameters. It then stops if ads are disabled or the
 * unit id is empty; otherwise it adds custom targeting and refresh options before calling loadAd.
 */
package ads2

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.brivotor.core.App
import com.brivotor.core.domain.model.AdUnit
import app.config.ConfigKey

class NativeAdInitLoader(
    private val nativeAdLoader: MaxNativeAdLoader,
    private val adUnit: AdUnit?,
    private val adsDisabled: MutableState<Boolean>,
    private val adUnitId: String,
    private val refreshEnabled: Boolean,
    private val adState: MutableState<MaxAd?>,
    private val errorState: MutableState<MaxNativeAdView?>,
    private val onLoaded: ((Any?) -> Unit),
    private val onError: (() -> Unit),
) : AppLovinSdk.SdkInitializationListener {

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        nativeAdLoader.setNativeAdListener(
            AdNativeListener(
                adState, errorState, adsDisabled, adUnit, onLoaded, onError
            )
        )

        nativeAdLoader.setExtraParameter("adaptive_banner", "true")

        // Missing unit sizes fall back to 320 by 50.
        val width = adUnit?.width ?: 320
        nativeAdLoader.setLocalExtraParameter("adaptive_banner_width", width)
        val height = adUnit?.height ?: 50
        nativeAdLoader.setLocalExtraParameter("adaptive_banner_height", height)
        if (adsDisabled.value || adUnitId.isEmpty()) return

        adUnit?.let { model ->
            val targeting = mutableMapOf<String, Any>()
            // Only non-empty kv values are sent; a null or empty value is skipped, and the whole
            // map is skipped when no entry is added.
            model.kvSize?.takeIf { it.isNotEmpty() }?.let {
                targeting["kv_size"] = it
            }

            model.kvCategory?.takeIf { it.isNotEmpty() }?.let {
                targeting["kv_category"] = it
            }

            val preferences: SharedPreferences =
                App.AppHolder.getInstance().getSharedPreferences(
                    "sp_" + ConfigKey.current().name,
                    Context.MODE_PRIVATE
                )
            // The flag is read from a preferences file named after the current config key; when it
            // is true, npa is set to 1 in the targeting.
            val isActive = preferences.getBoolean("KVKK_TARGETING_IS_ACTIVE", false)
            if (isActive) targeting["npa"] = "1"
            if (targeting.isNotEmpty()) nativeAdLoader.setLocalExtraParameter("custom_targeting", targeting)
        }

        // With refresh on, the ad refreshes every 30 seconds; otherwise auto refresh may pause
        // immediately.
        if (refreshEnabled) {
            nativeAdLoader.setExtraParameter("ad_refresh_seconds", "30")
        } else {
            nativeAdLoader.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        }

        // An exception thrown by the load is printed and not rethrown.
        try {
            nativeAdLoader.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
