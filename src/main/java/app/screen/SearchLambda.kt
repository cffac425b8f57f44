/*
 * Renders the search page's Content for one page, passing the page index in both the third and
 * fifth positions, and skips to the group end when nothing changed.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.menu.MenuViewModel

class SearchLambda(
    private val viewModel: MenuViewModel,
    private val state: LazyListState,
    private val index: Int,
    private val pagerState: PagerState
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b11) != 0b10 || !composer.skipping) {
            (@androidx.compose.runtime.Composable { Content(viewModel, state, index, pagerState, index) } as (Composer, Int) -> Unit)(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
