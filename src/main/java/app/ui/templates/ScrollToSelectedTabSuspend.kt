/*
 * Brings the selected tab into view by first scrolling the lazy tab row to the selected index,
 * then asking the optional controller to animate to the same page.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class ScrollToSelectedTabSuspend(
    private val lazyListState: LazyListState,
    private val selectedIndex: MutableIntState,
    private val scrollController: n0.m0_2?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewportWidth = lazyListState.layoutInfo.viewportSize.width
        // Before layout the width is 0, so the list scroll is skipped. For a width of 1000, the
        // offset is 200 - 500 = -300.
        if (viewportWidth > 0) {
            // Places the selected item about 30% into the viewport
            lazyListState.scrollToItem(selectedIndex.intValue, viewportWidth / 5 - viewportWidth / 2)
        }
        // Runs only after scrollToItem returns, and is skipped when scrollController is null.
        scrollController?.animateScrollToPage(selectedIndex.intValue)
    }
}
