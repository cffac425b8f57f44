/*
 * Composable that shows the view model's sticky ad unit and runs the error timer. The unit is
 * shown only while loading is on, ads are active and the unit's url entry is non-empty.
 * hideStickyAfterDelay runs in an effect keyed on the error flag.
 */
package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import com.brivotor.core.domain.model.AdUnit
import com.brivotor.core.util.isAdsActive
import ads2.showAdUnit

class StickyAdContent(
    private val viewModel: BaseViewModel<Any>,
    private val categoryIndex: Int,
    private val listState: n0.m0_2
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, marker: Int) = (@Composable {
        val isLoading = viewModel.loadingState.value
        val hasSticky = isLoading && viewModel.adUnitPage?.sticky?.let {
            isAdsActive() && isAdConfigValid(it)
        } == true

        if (hasSticky) {
            showAdUnit(
                unit = viewModel.adUnitPage?.sticky,
                viewModel = viewModel,
                index = categoryIndex,
                pageState = listState
            )
        }

        // When hideStickyAfterDelay clears hasError, this key changes and the effect restarts; it
        // then returns at once because the flag is false.
        LaunchedEffect(key1 = viewModel.hasError.value) {
            hideStickyAfterDelay(viewModel)
        }
    } as (Composer, Int) -> Unit)(composer, marker)

    /**
     * A null url or a null entry turns into an empty string, so the unit counts as invalid.
     */
    private fun isAdConfigValid(it: AdUnit): Boolean {
        return (it.url?.huawei ?: "").isNotEmpty()
    }
}
