/*
 * Supplies each page of the content pager. The page number selects the entry in items that is
 * passed to a ScreenContentLambda2. That lambda is wrapped as a remembered composable lambda and
 * shown inside PagerPage. The shared list state and MenuViewModel pass through unchanged to every
 * page.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.shimmer.ActionCallback
import app.menu.MenuViewModel
import app.pager.PagerPage

class PagerContentLambda(
    private val index: Int,
    private val items: SnapshotStateList<String>,
    private val callback: ActionCallback,
    private val state: LazyListState,
    private val viewModel: MenuViewModel,
    private val pagerState: PagerState
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val itemContent = composableLambda(composer, -1539693784, true, ScreenContentLambda2(page, items, callback, state, viewModel, pagerState))
        (@androidx.compose.runtime.Composable { PagerPage(page, pagerState, index, null) { itemContent(androidx.compose.runtime.currentComposer, 0) } } as (Composer, Int) -> Unit)(composer, ((changed shr 3) and 0xe) or 0x6180)
    }
}
