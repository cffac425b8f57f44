/*
 * Supplies a LazyRow's content as an object, adding one PagerItemContent for each page of the
 * pager state.
 */
package indicator

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import n0.m0_2
import app.ui.typography.AppColors

class PagerRowContent(
    private val pagerState: m0_2,
    private val itemSize: Dp,
    private val colors: AppColors
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val pageCount = pagerState.pageCount
        // Zero or one page leaves the row empty.
        if (pageCount > 1) {
            scope.items(pageCount) { index ->
                PagerItemContent(pagerState, index, itemSize, colors)
            }
        }
    }
}
