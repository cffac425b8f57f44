package indicator

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

// Maps the pager position to the indicator's selected index, wrapping around at both ends.
class PagerSyncEffect(
    private val pagerModel: PagerModel,
    private val pagerState: PagerState,
    private val selectedIndexState: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Once more than half of a page is swiped, the selection moves ahead. A negative fraction
     * selects the previous page and wraps 0 to the last page. A positive fraction selects the
     * next page and wraps the last page to 0.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val pageCount = pagerModel.pageCount
        // pageCount must be positive. Example: current page 252 with 5 pages gives 2.
        val rawIndex = pagerState.currentPage % pageCount
        // Without infiniteLoop, the pager's page count is pageCount, so currentPage is already a
        // real index.
        val fixedIndex = if (pagerModel.infiniteLoop) rawIndex else pagerState.currentPage
        val offset = kotlin.math.abs(pagerState.currentPageOffsetFraction)

        if (offset > 0.5f) {
            if (pagerState.currentPageOffsetFraction < 0) {
                if (fixedIndex == 0)
                    selectedIndexState.intValue = pageCount - 1
                else
                    selectedIndexState.intValue = fixedIndex - 1
            } else {
                if (fixedIndex == pageCount - 1)
                    selectedIndexState.intValue = 0
                else
                    selectedIndexState.intValue = fixedIndex + 1
            }
        } else {
            selectedIndexState.intValue = fixedIndex
        }

    }
}
