/*
 * Auto-advances a pager after each page change, but only while the outer pager state shows page
 * `page`. The effect restarts whenever either pager's current page changes, waits
 * `config.interval` and then starts an animated scroll.
 */
package indicator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@Composable
private fun HPagerScrollLauncher(
    pagerState: PagerState,
    currentPageState: PagerState?,
    page: Int,
    config: PagerConfig,
    scope: CoroutineScope,
    pageCount: Int,
    scrollJob: MutableState<Job?>
) {
    LaunchedEffect(pagerState.currentPage, currentPageState?.currentPage) {
        // A null outer state also ends here, since null never equals page.
        if (currentPageState?.currentPage != page) return@LaunchedEffect
        delay(config.interval)
        yield()
        // The scroll runs in the outer scope so it can outlive a restarted effect; keeping it in
        // scrollJob lets the next run cancel it.
        scrollJob.value?.cancel()
        scrollJob.value = scope.launch {
            val nextPage =
                if (pagerState.currentPage + 1 > pagerState.pageCount - 1) pageCount else pagerState.currentPage + 1
            pagerState.animateScrollToPage(nextPage, animationSpec = tween(config.duration))
        }
    }
}
