/*
 * Scrolls the tab menu pager to the tab whose title matches the sub-item, falling back to the
 * first page when none matches. Nothing happens while the pager state is null.
 */
package app.menu2

import com.brivotor.core.domain.model.MenuSubItem
import app.ui.templates.TabMenuScreen
import kotlinx.coroutines.CoroutineScope

class NormalMenuTabSelectCoroutine(private val item: MenuSubItem) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val targetPage = TabMenuScreen.tabs.indexOfFirst { it.title == item.title }
        val index = if (targetPage != -1) targetPage else 0
        val pagerState = TabMenuScreen.pagerState
        if (pagerState != null) {
            pagerState.animateScrollToPage(index)
        }

    }
}
