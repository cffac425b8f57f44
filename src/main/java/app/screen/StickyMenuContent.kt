package app.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.menu.MenuViewModel
import app.menu2.ZeroLayoutData
import app.shimmer.ActionCallback
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.MenuSearch
import kotlinx.coroutines.CoroutineScope
import ui.screen.builder.renderWidget

// The parts StickyHeaderWidgets draws a page's sticky menus with.

/** Keeps the view model's page index on the pager's current page. */
suspend fun syncPageState(pagerState: MutableState<PagerState?>, viewModel: MenuViewModel) =
    CategorySelectionCollector(pagerState, viewModel).collectSelection()

/** Moves the pager to the page the view model selected (a tab chosen before the pager existed). */
@Composable
fun MenuTabs(pagerState: MutableState<PagerState?>, viewModel: MenuViewModel) {
    val page = viewModel.pageState.intValue
    LaunchedEffect(page, pagerState.value) {
        pagerState.value?.let { if (it.currentPage != page && page < it.pageCount) it.scrollToPage(page) }
    }
}

/** The sticky menu widget itself, drawn by its template with the shared pager as its ref. */
private fun LazyListScope.stickyMenu(item: Data, scope: CoroutineScope, pagerState: MutableState<PagerState?>, viewModel: MenuViewModel) =
    renderWidget(item, scope, pagerState.value ?: ZeroLayoutData(), pagerState.value, viewModel.stats, 0, 0, viewModel as BaseViewModel<Any>)

fun LazyListScope.menuItems(item: Data, scope: CoroutineScope, pagerState: MutableState<PagerState?>, viewModel: MenuViewModel) =
    stickyMenu(item, scope, pagerState, viewModel)

fun LazyListScope.searchMenuItems(item: Data, scope: CoroutineScope, pagerState: MutableState<PagerState?>, viewModel: MenuViewModel) =
    stickyMenu(item, scope, pagerState, viewModel)

fun LazyListScope.teamInfoItems(item: Data, scope: CoroutineScope, pagerState: MutableState<PagerState?>, viewModel: MenuViewModel) =
    stickyMenu(item, scope, pagerState, viewModel)

/**
 * The page body under the sticky menus: a pager over the menu's pages (menu externals, else the
 * search tabs) once the shared pager exists, otherwise the view model's own widget list.
 */
@Composable
fun StatsContent(
    menuExternals: SnapshotStateList<Any?>,
    pagerState: MutableState<PagerState?>,
    searchResults: SnapshotStateList<Any?>,
    firstPage: Int,
    viewModel: MenuViewModel,
    lazyState: LazyListState,
    onAction: ActionCallback?
) {
    val pager = pagerState.value
    val callback = onAction ?: ActionCallback.GENERAL
    @Suppress("UNCHECKED_CAST")
    when {
        pager != null && menuExternals.isNotEmpty() -> HorizontalPager(state = pager) { page ->
            PagerContentLambda(firstPage, menuExternals as SnapshotStateList<String>, callback, lazyState, viewModel, pager)(this, page, currentComposer, 0)
        }
        pager != null && searchResults.isNotEmpty() -> HorizontalPager(state = pager) { page ->
            MenuSearchPagerLambda(firstPage, searchResults as SnapshotStateList<MenuSearch>, callback, viewModel, pager)(this, page, currentComposer, 0)
        }
        else -> Content(viewModel, lazyState, 0)
    }
}

/** One pager page's widget list. */
@Composable
fun <T> GeneralWidgets(viewModel: BaseViewModel<T>, lazyState: LazyListState, page: Int, pagerState: PagerState) =
    Content(viewModel, lazyState, page, searchField = pagerState)
