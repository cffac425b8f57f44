/*
 * Keeps the shared InterstitialState flag in step with the interstitial being on screen. On
 * dismissal it also stores the current time, formatted with DateFormats.isoFormat, under the
 * INTERSTITIAL_TIME_CACHE preference key.
 */
package ads2

import app.menu2.DateFormats
import app.menu2.PreferenceStore
import com.google.android.gms.ads.FullScreenContentCallback
import java.util.Date

class FullScreenAdCallback : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        InterstitialState.interstitialShown.value = false
        PreferenceStore.putPreference("INTERSTITIAL_TIME_CACHE", DateFormats.isoFormat.format(Date()), PreferenceStore.getPreferences())
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        InterstitialState.interstitialShown.value = true
    }
}
