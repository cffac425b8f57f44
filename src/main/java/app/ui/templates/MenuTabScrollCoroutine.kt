/*
 * Brings a menu tab into view. It launches ScrollCentralizeItemJob in a child coroutine, then
 * suspends while the pager, if one exists, animates to the same index.
 */
package app.ui.templates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.h0_2
import n0.m0_2
import app.menu2.ScrollCentralizeItemJob

class MenuTabScrollCoroutine(
    private val lazyListState: h0_2,
    private val tabIndex: Int,
    private val pagerState: m0_2?
) {
    suspend fun invoke(scope: CoroutineScope) {
        // visibleItem is null when the tab is off screen; the job still receives the target index.
        val visibleItem = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == tabIndex }
        scope.launch {
            ScrollCentralizeItemJob(
                itemInfo = visibleItem,
                listState = lazyListState,
                targetIndex = tabIndex
            ).invoke(this)
        }
        if (pagerState != null) {
            pagerState.animateScrollToPage(tabIndex)
        }
    }
}
