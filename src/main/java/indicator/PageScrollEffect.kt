/*
 * Keeps an indicator row scrolled to the pager's current page: run watches currentPage as a
 * snapshot flow and passes each new value to a collector that scrolls the row.
 */
package indicator

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import n0.m0_2

class PageScrollEffect(
    private val pagerState: m0_2,
    private val indicatorState: LazyListState,
    private val itemWidthPx: Float
) {
    suspend fun run() {
        snapshotFlow { pagerState.currentPage }
            .collect(PageScrollCollector(indicatorState, itemWidthPx))
    }

    private class PageScrollCollector(
        private val indicatorState: LazyListState,
        private val itemWidthPx: Float
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            scrollIndicatorToPage(value)
        }

        private suspend fun scrollIndicatorToPage(page: Int) {
            val viewportWidth = indicatorState.layoutInfo.viewportSize.width
            // A zero width means the row has not been laid out yet; that page is skipped and not
            // retried.
            if (viewportWidth > 0) {
                try {
                    // Offset that puts the page's item in the middle of the viewport
                    val center = (itemWidthPx / 2 - viewportWidth / 2).toInt()
                    // With 7 px items in a 201 px viewport, the offset is 3.5 - 100 (integer half)
                    // = -96.5, truncated to -96.
                    indicatorState.scrollToItem(page, center)
                } catch (e: Exception) {
                    // Cancellation is rethrown so the LaunchedEffect can stop; other failures are
                    // only logged.
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                }
            }
        }
    }
}
