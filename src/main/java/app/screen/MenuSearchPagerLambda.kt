/*
 * Supplies the content for each page of the search pager. It wraps a MenuSearchLambda for that
 * page in a remembered composable lambda and hands it to PagerPage, together with the pager state
 * and this class's own index.
 */
package app.screen

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.shimmer.ActionCallback
import app.menu.MenuViewModel
import app.pager.PagerPage
import com.brivotor.core.domain.model.MenuSearch

class MenuSearchPagerLambda(
    private val index: Int,
    private val menuSearches: SnapshotStateList<MenuSearch>,
    private val callback: ActionCallback,
    private val viewModel: MenuViewModel,
    private val pagerState: PagerState
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val itemContent = composableLambda(composer, -1231317729, true, MenuSearchLambda(page, menuSearches, callback, viewModel, pagerState))
        (@androidx.compose.runtime.Composable { PagerPage(page, pagerState, index, null) { itemContent(androidx.compose.runtime.currentComposer, 0) } } as (Composer, Int) -> Unit)(composer, ((changed shr 3) and 0xe) or 0x6180)
    }
}
