/*
 * Scrolls a lazy list and a pager to a shared page index, restarting both animations whenever that
 * index changes.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.LaunchedEffect

class PageIndexContent(
    val pageIndexState: IntState,
    val listState: LazyListState,
    val pagerState: PagerState
) {
    @Composable
    operator fun invoke() {
        val pageIndex = pageIndexState.intValue
        // Re-run whenever the selected page index changes
        LaunchedEffect(pageIndex) {
            listState.animateScrollToItem(pageIndexState.intValue)
            // Runs only after the list animation finishes, since both calls suspend in one
            // coroutine; a newer index cancels both.
            pagerState.animateScrollToPage(pageIndexState.intValue)
        }
    }
}
