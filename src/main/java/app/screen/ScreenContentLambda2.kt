/*
 * Renders one page of the content pager. It shows a surface holding the menu index, sets the
 * page's MenuViewModel request from its item string, and renders the page content through
 * ScreenHelper. When Hilt returns the same MenuViewModel as the parent's, the page reuses the
 * parent's list state and tells ScreenHelper that the model is shared.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.hilt.navigation.compose.hiltViewModel
import app.shimmer.ActionCallback
import app.shimmer.ContentSurfaceKt.Surface as ContentSurface
import config.ExternalLinkType as ApiLink
import app.menu.MenuViewModel
import kotlin.jvm.internal.Ref

class ScreenContentLambda2(
    private val index: Int,
    private val items: SnapshotStateList<String>,
    private val callback: ActionCallback,
    private val state: LazyListState,
    private val viewModel: MenuViewModel,
    private val pagerState: PagerState
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b11) != 0b10 || !composer.skipping) (@androidx.compose.runtime.Composable {
            val surfaceRef = Ref.IntRef()
            // Held in an ObjectRef, so menuIndexLambda and screenContentLambda receive the same
            // holder for the page's view model.
            val pageViewModel = Ref.ObjectRef<MenuViewModel>()
            pageViewModel.element = hiltViewModel<MenuViewModel>()
            ContentSurface(null, 0L, composableLambda(composer, 547468468, true, menuIndexLambda(surfaceRef, viewModel, pageViewModel, index)), composer, 384, 3)
            pageViewModel.element.lastRequestDate = iv.r_2.x0(items[index], ApiLink.API_LINK.value)
            val isShared = pageViewModel.element == viewModel
            val pageState = rememberLazyListState()
            // rememberLazyListState is called on every run, so each page keeps its own state even
            // while the parent's state is in use.
            val finalState = if (isShared) state else pageState
            val current: BaseViewModel<*> = pageViewModel.element
            ScreenHelper(current as BaseViewModel<Any>, callback, current == viewModel, finalState, screenContentLambda(pageViewModel, finalState, index, pagerState))
        } as (Composer, Int) -> Unit)(composer, 0) else {
            composer.skipToGroupEnd()
        }
    }
}
