/*
 * Builds one search-results pager page. It gets a MenuViewModel for the page, points its
 * lastRequestDate at the shared request plus the page's video type, and renders SearchLambda
 * through ScreenHelper. A launched effect watches the shared viewModel's searchQuery.
 */
package app.screen

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.hilt.navigation.compose.hiltViewModel
import app.shimmer.ActionCallback
import app.menu.MenuViewModel
import com.brivotor.core.domain.model.MenuSearch

class MenuSearchLambda(
    val index: Int,
    val menuSearches: SnapshotStateList<MenuSearch>,
    val callback: ActionCallback,
    private val viewModel: MenuViewModel,
    val pagerState: PagerState
    ) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the caller reports unchanged inputs and the composer is skipping.
        if ((changed and 0b11) != 0b10 || !composer.skipping) (@androidx.compose.runtime.Composable {
            val pageViewModel = hiltViewModel<MenuViewModel>()
            // This is reassigned on every run of the body; for example, "q=a" with typeId 7
            // becomes "q=a&videoTypeId=7".
            pageViewModel.lastRequestDate = "${viewModel.lastRequestDate}&videoTypeId=${menuSearches[index].typeId}"
            val state = rememberLazyListState()
            ScreenHelper(pageViewModel as BaseViewModel<Any>, callback, false, state, { SearchLambda(pageViewModel, state, index, pagerState)(androidx.compose.runtime.currentComposer, 0) })
            // Keyed on Unit, so the effect starts once per page composition; remember keeps one
            // coroutine object while viewModel, index and state stay the same.
            LaunchedEffect(Unit, remember(viewModel, index, state) { ContentCategoryCoroutine(viewModel, index, state) })
        } as (Composer, Int) -> Unit)(composer, 0) else {
            composer.skipToGroupEnd()
        }
    }
}
