/*
 * Coroutine effect for the category pager: it sets a shared boolean state to false, launches a job
 * that scrolls the tab row toward the current page, and logs that tab's title as a "header_menu"
 * analytics event. Any exception is printed rather than thrown.
 */
package app.ui.templates

import com.brivotor.core.domain.cellmodel.TabData
import com.brivotor.core.util.trackAnalyticsEvent as logEvent
import app.menu2.ScrollCentralizeItemJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList

class CategoryMenuTabsEffect(
    private val tabsState: androidx.compose.runtime.MutableState<Boolean>,
    private val pagerState: n0.m0_2,
    private val tabController: l0.h0_2,
    private val tabs: ArrayList<TabData>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            tabsState.value = false
            if (pagerState.currentPage != -1) {
                val index = pagerState.currentPage
                // Scroll the tab row so the selected tab is centred
                val item = tabController.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
                scope.launch(block = ScrollCentralizeItemJob(item, tabController, index))
            }

            // The tab is looked up by the pager's page number, so tabs must be in the same order
            // as the pager's pages.
            val cat_name = tabs[pagerState.currentPage].title
            logEvent("header_menu", mapOf("header_category_name" to cat_name))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
