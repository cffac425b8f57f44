/*
 * Single shared Compose flag, set by FullScreenAdCallback while an interstitial is shown.
 */
package ads2

import androidx.compose.runtime.mutableStateOf

object InterstitialState {
    val interstitialShown = mutableStateOf(false)
}
