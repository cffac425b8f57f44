/*
 * Computes the horizontal padding of an empty spacer from whether a sticky ad image is shown, from
 * loadingState and from isInfoVisible.
 */
package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brivotor.core.util.isAdsActive

import app.di.AppState.isInfoVisible

import app.menu2.percent

@Composable
fun StickyHeaderSpacer(viewModel: BaseViewModel<Any>, availableWidth: Int) {
    val padding = Modifier
    val hasStickyImage = isAdsActive() && viewModel.adUnitPage?.sticky?.url?.huawei?.isNotEmpty() == true
    val isVideoPlaying = viewModel.loadingState.value
    val infoWidth = availableWidth / 4

    Spacer(
        padding.padding(
            horizontal = when {
                // Example: with a sticky image, loadingState true, isInfoVisible true and
                // availableWidth 100, the padding is 16 + 25 = 41 percent.
                hasStickyImage -> if (!isVideoPlaying) {
                    if (isInfoVisible.value) 16f.percent else 0.dp
                } else {
                    ((if (!isInfoVisible.value) 4 else 16) + infoWidth).percent
                }
                isInfoVisible.value -> 16f.percent
                else -> 0.dp
            }
        )
    )
}
