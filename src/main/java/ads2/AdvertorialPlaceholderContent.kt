/*
 * Draws a full-width placeholder box with a bold label while placeholderVisible is false. When ads
 * are active and the ad is both loaded and ready, it also renders the ad slot inside a full-width
 * container. The slot receives the same placeholderVisible state, and the two blocks are checked
 * independently, so both can show at once.
 */
package ads2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.di.Strings
import app.menu2.minPercentToDp
import app.menu2.spToTextUnit
import app.shimmer.Surface as AdContainer
import app.ui.typography.LocalAppColors
import app.ui.typography.toFontWeight
import com.brivotor.core.domain.model.AdUnit
import com.brivotor.core.util.isAdsActive

@Composable
fun AdvertorialPlaceholderContent(
    placeholderVisible: MutableState<Boolean>,
    adLoaded: MutableState<Boolean>,
    adReady: MutableState<Boolean>,
    adUnit: AdUnit,
) {

    // True hides the placeholder, and false shows it.
    if (!placeholderVisible.value) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.adsPlaceholderBackground, shape = RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(Strings.ads_placeholder),
                color = LocalAppColors.current.adsPlaceholderText,
                fontSize = minPercentToDp(3.7f).spToTextUnit(),
                fontFamily = "bold".toFontWeight()
            )
        }
    }

    // All three conditions must hold. If isAdsActive() is false or either flag is false, the slot
    // is not composed at all.
    if (isAdsActive() && adLoaded.value && adReady.value) {
        AdContainer(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The slot gets the shared state object rather than its value, so it reads the current
            // value and can change it.
            AdvertorialPlaceholderSlot(placeholderVisible, adUnit)
        }
    }
}
