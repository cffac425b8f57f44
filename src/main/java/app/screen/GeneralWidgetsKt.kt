/*
 * Renders sticky-header widgets for a menu screen, and a paged widget list. StickyHeaderWidgets
 * keeps the view model's active sticky-header entries that have a menu, search, stream or team
 * info source, and builds a row of items for each. All rows share one remembered pager-state
 * holder. Menu and stream entries also collect the externals that size the pager, pick the first
 * page from TabMenuScreen.selectedTitle and start a page-sync effect. After the loop the selected
 * title is cleared, and StatsContent gets the collected lists and the pager holder. LazyWidgetList
 * wraps GeneralWidgets in the same full-width background column.
 */
@file:JvmName("GeneralWidgetsKt")
package app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.brivotor.core.domain.model.Data
import app.shimmer.ActionCallback
import app.shimmer.Surface as ContentSurface
import app.ui.templates.TabMenuScreen
import app.menu.MenuViewModel
import ui.screen.builder.WidgetRenderer

var selectedIndex: Int = 0

/**
 * Set to null at the start of each StickyHeaderWidgets composition, then to each menu or stream
 * entry in turn, so the last such entry is the one left.
 */
var selectedData: Data? = null

@Composable
fun StickyHeaderWidgets(viewModel: MenuViewModel, lazyState: LazyListState, onAction: ActionCallback?) {
    // Shared by every row, tab strip and StatsContent. The first entry that finds it null fills
    // it, and later entries reuse that pager; it stays null if no entry qualifies.
    val pagerStateHolder: MutableState<PagerState?> = remember { mutableStateOf(null) }
    // Filled only while empty, so recomposition doesn't append the same externals again. A pager
    // made by a menu entry takes its page count from this size: a menu of 3 plus a stream of 2
    // gives 5 pages.
    val menuExternals = remember { mutableStateListOf<Any?>() }
    // Gets the entry's menuSearch items once, under the same empty-list guard as menuExternals.
    val searchResults = remember { mutableStateListOf<Any?>() }
    val firstPage = remember { 1 }
    selectedData = null

    Column(
        Modifier
            .fillMaxWidth()
            .background(
                color = WidgetRenderer.defaultColor,
                shape = RectangleShape
            )
    ) {
        // isActive != false lets a null isActive count as active, while isStickyHeader must be
        // exactly true. An entry with isActive null, isStickyHeader true and only teamInfo set
        // passes.
        viewModel.dataList.value.filter { config ->
            config.isActive != false && config.config?.widget?.isStickyHeader == true &&
                    (config.menu != null || config.menuSearch != null || config.menuStream != null || config.teamInfo != null)
        }.forEach { currentItem ->
            if (currentItem.menu == null && currentItem.menuStream == null) {
                // With no menu and no stream, the entry is a search entry if menuSearch is set.
                // Otherwise the filter guarantees it has teamInfo.
                if (currentItem.menuSearch != null) {
                    val scope = rememberCoroutineScope()
                    if (searchResults.isEmpty()) {
                        currentItem.menuSearch?.let {
                            searchResults.addAll(it)
                        }
                    }
                    val iCurrentItem = currentItem
                    if (pagerStateHolder.value == null) {
                        // Page count is the number of search items, or 0 when menuSearch is null.
                        pagerStateHolder.value = rememberPagerState { iCurrentItem.menuSearch?.size ?: 0 }
                    }

                    LazyRow {
                        searchMenuItems(iCurrentItem, scope, pagerStateHolder, viewModel)
                    }
                } else {
                    val scope = rememberCoroutineScope()
                    val iCurrentItem = currentItem
                    LazyRow {
                        teamInfoItems(iCurrentItem, scope, pagerStateHolder, viewModel)
                    }
                }
            } else {
                selectedData = currentItem
                val scope = rememberCoroutineScope()

                // Menu externals go in before stream externals, so stream pages follow the menu
                // pages.
                if (menuExternals.isEmpty()) {
                    currentItem.menu?.map { it.external }?.let {
                        menuExternals.addAll(it)
                    }
                    currentItem.menuStream?.map { it.external }?.let {
                        menuExternals.addAll(it)
                    }
                }

                // Seçili başlık varsa, menüdeki sırası sayfa olarak atanır; bulunamazsa 0
                val tabIndex = TabMenuScreen.selectedTitle
                if (tabIndex != null) {
                    // Only menu titles are searched. A miss (-1) and a null menu both give page 0,
                    // so titles A, B, C with B selected give page 1, and D gives 0.
                    val index = currentItem.menu?.indexOfFirst { it.title == tabIndex } ?: 0
                    viewModel.pageState.intValue = index.takeIf { it != -1 } ?: 0
                }

                if (pagerStateHolder.value == null) {
                    val v = viewModel.pageState.intValue
                    // The start page is read from pageState, which may just have been set from the
                    // selected title. The count lambda reads menuExternals.size each time it runs.
                    pagerStateHolder.value = rememberPagerState(initialPage = v) { menuExternals.size }
                }

                // The Unit key keeps syncPageState running for as long as this call site stays
                // composed, instead of restarting it on recomposition.
                LaunchedEffect(Unit) {
                    syncPageState(pagerStateHolder, viewModel)
                }

                ContentSurface {
                    MenuTabs(pagerStateHolder, viewModel)
                }

                val iCurrentItem = currentItem
                LazyRow {
                    menuItems(iCurrentItem, scope, pagerStateHolder, viewModel)
                }
            }
        }
        /**
         * Menüler işlendikten sonra seçili başlık sıfırlanır.
         */
        TabMenuScreen.selectedTitle = null

        // Runs after every entry is processed, so it sees the filled lists.
        ContentSurface {
            StatsContent(
                menuExternals,
                pagerStateHolder,
                searchResults,
                firstPage,
                viewModel,
                lazyState,
                onAction
            )
        }
    }
}

@Composable
fun <T> LazyWidgetList(
    viewModel: BaseViewModel<T>,
    pagerState: PagerState,
    page: Int,
    lazyState: LazyListState
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(
                color = WidgetRenderer.defaultColor,
                shape = RectangleShape
            )
    ) {
        GeneralWidgets(viewModel, lazyState, page, pagerState = pagerState)
    }
}
