/*
 * Suspending job that moves both tab widgets to one index: it starts a centring scroll of the tab
 * row in the given scope without waiting for it, then animates the pager and suspends until that
 * animation ends. A null listState or pagerState just skips that half.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import app.menu2.ScrollCentralizeItemJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToTabJob(
    private val listState: LazyListState?,
    private val itemIndex: Int,
    private val pagerState: PagerState?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (listState != null) {
            // Görünür öğeler arasında hedef sekme aranır
            val visibleInfo = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == itemIndex }
            scope.launch(block = ScrollCentralizeItemJob(visibleInfo, listState, itemIndex))
        }
        pagerState?.animateScrollToPage(itemIndex)
    }
}
