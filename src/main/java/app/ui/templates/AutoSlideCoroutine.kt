/*
 * Scrolls a lazy list to the item at the view model's retry counter and, with auto slide on, keeps
 * one job that bumps the counter after five seconds.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyListState
import app.livescore.LiveScore2ViewModel
import com.brivotor.core.domain.model.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun AutoSlideCoroutine(
    state: LiveScore2ViewModel,
    pagerState: LazyListState,
    config: Config,
    scope: CoroutineScope
) {
    // Stays true until the last match, so with four matches index 2 gives true and index 3 gives
    // false.
    state.isLoading.value = state.retryCount.intValue < (state.visibleMatches.size - 1)
    state.isRefreshing.value = state.retryCount.intValue > 0
    pagerState.scrollToItem(state.retryCount.intValue)
    if(config.widget!!.autoSlide) {
        state.refreshJob?.cancel()
        // Advance to the next item after 5 seconds if there is one
        state.refreshJob = scope.launch {
            delay(5000)
            if(state.isLoading.value) {
                state.retryCount.intValue = pagerState.firstVisibleItemIndex + 1
            }
        }
    }
}
