/*
 * Shows a paged or single list of widgets for a view model and decides when that model loads data.
 * The first block starts loads: by the pager page (isPaged), once per lastRequestDate, or by the
 * page of stickyNestedScrollConnection matched against searchDetailKey. Each load also points the
 * shared currentListState at this screen's lazyState. The second block filters dataList, draws
 * sticky header widgets, then either a full-size web view or the scrolling list, and lays
 * StickyAdContent over the bottom. Reaching the end of the list calls fetchData(false).
 */
package app.screen

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.brivotor.core.ui.navigation.Screens
import app.menu2.Resource as LoadState
import common.ScreenState
import app.menu2.ZeroLayoutData as StaticPagerState
import app.shimmer.StickyNestedScrollConnection as CompleteNestedScrollConnection
import app.shimmer.Surface as ContentSurface
import kotlin.jvm.internal.Ref
import app.di.AppState as NavigationState
import ui.screen.builder.lazyListState as currentListState
import ui.screen.builder.renderWidget
import app.ui.templates.TemplateWebView as WidgetContent

/**
 * searchField is the pager that is watched when isPaged; it defaults to a StaticPagerState.
 * searchDetailKey is the page of stickyNestedScrollConnection that this content belongs to.
 */
@Composable
fun <T> Content(
    viewModel: BaseViewModel<T>,
    lazyState: LazyListState,
    categoryIndex: Int,
    stickyNestedScrollConnection: PagerState? = null,
    searchDetailKey: Int? = null,
    searchField: PagerState = StaticPagerState()
) {
    ContentSurface {
        if (viewModel.isPaged) {
            LaunchedEffect(searchField) {
                // The collector runs until searchField changes. Showing page 0 loads with true;
                // any other matching page loads with false.
                snapshotFlow { searchField.currentPage }.collect { page ->
                    if (page == categoryIndex) {
                        currentListState = lazyState
                        viewModel.fetchData(page == 0)
                    }
                }
            }
        } else {
            // With neither a connection nor a key, the screen loads once on entry and again
            // whenever lastRequestDate changes.
            if (stickyNestedScrollConnection == null && searchDetailKey == null) {
                currentListState = lazyState
                LaunchedEffect(viewModel.lastRequestDate) {
                    viewModel.fetchData(true)
                }
            } else {
                // When searchDetailKey is set but stickyNestedScrollConnection is null, no load
                // starts here.
                if (stickyNestedScrollConnection != null) {
                    LaunchedEffect(stickyNestedScrollConnection) {
                        snapshotFlow { stickyNestedScrollConnection.currentPage }.collect { page ->
                            if (page == searchDetailKey) {
                                currentListState = lazyState
                                viewModel.fetchData(page == 0)
                            }
                        }
                    }
                }
            }
        }
    }
    // Passed to every renderWidget call.
    val scope = rememberCoroutineScope()
    // On the search detail screen the query is taken from the "key" parameter of the url
    val searchQuery = remember {
        // A null lastRequestDate becomes "", which the regex cannot match, so the query stays "".
        val url = viewModel.lastRequestDate ?: ""
        var key = ""
        if (NavigationState.currentRoute() == Screens.SearchDetail(null).route) {
            // Group 1 is the text after "key=" up to the next "&", decoded (openDetailSearch
            // encodes it). For "...?a=1&key=news&b=2" it is "news". An empty value leaves "".
            Regex("[?&]key=([^&]*)").find(url)?.groups?.get(1)?.value
                ?.takeIf { it.isNotEmpty() }
                ?.let { key = Uri.decode(it) }
        }
        // remember has no keys, so the query is worked out once and later changes to
        // lastRequestDate leave it as it was.
        mutableStateOf(key)
    }
    ContentSurface {
        // A null isActive counts as active. Items carrying menu, menuSearch or menuStream are
        // dropped. So is a sticky header that has teamInfo; a sticky header without teamInfo is
        // kept.
        val itemList = viewModel.dataList.value.filter { data ->
            (data.isActive ?: true) &&
                data.config != null &&
                data.menu == null &&
                data.menuSearch == null &&
                data.menuStream == null &&
                (data.teamInfo == null || data.config?.widget?.isStickyHeader != true)
        }
        Box(Modifier.fillMaxSize()) {
            // The check runs on every recomposition, but it only starts a load while the state is
            // Idle. Tab 0 loads with true.
            if (viewModel.uiState.value == LoadState.Idle) {
                viewModel.fetchData(ScreenState.currentTab == 0)
            }
            ContentSurface {
                // This runs once for each lazyState. It waits for the first Success and then runs
                // the interstitial once. If the state never becomes Success, the interstitial
                // never runs.
                LaunchedEffect(lazyState) {
                    // Waits for the page's data: its stats and ad units come with it.
                    snapshotFlow { viewModel.uiState.value }.first { it is LoadState.Success }
                    InterstitialEffect(viewModel).invokeSuspend()
                }
            }
            Column {
                // This list has no state and draws only sticky header widgets. index is the item's
                // position in the filtered list, so it counts the other items too.
                LazyColumn {
                    itemList.forEachIndexed { index, item ->
                        val config = item.config
                        if (config != null) {
                            val widget = config.widget
                            if (widget != null && widget.isStickyHeader) {
                                renderWidget(
                                    item,
                                    scope,
                                    searchField,
                                    stickyNestedScrollConnection,
                                    viewModel.stats,
                                    categoryIndex,
                                    index,
                                    viewModel as BaseViewModel<Any>,
                                    searchQuery
                                )
                            }
                        }
                    }
                }
                // A web view sized -1 x -1 takes the whole remaining space instead of the list
                val fullScreenWebView = itemList.firstOrNull {
                    // The !! is reached only after the width check matched, and a null webView
                    // cannot give a width of -1.
                    it.webView?.width == -1 && it.webView!!.height == -1
                }
                // Only the first matching web view is shown, and the scrolling list is not drawn
                // at all in this case.
                if (fullScreenWebView != null) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        WidgetContent(data = fullScreenWebView)
                    }
                    // The spacer matches the bottom bar's height while the bar is visible and is 0
                    // dp otherwise, so the web view ends above the bar.
                    val bottomBarVisible = NavigationState.isBottomBarVisible.value
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(if (bottomBarVisible) ScreenState.bottomBarHeight else 0.dp)
                    )
                } else {
                    // Turning scrolling off in the shared state freezes this list for the user.
                    val scrollEnabled = NavigationState.isScrollEnabled.value
                    val listModifier = Modifier
                        .fillMaxWidth()
                        .clipToBounds()
                    // Both arguments are ignored. Every completion the connection reports asks for
                    // more data with false.
                    val onComplete: (Float, androidx.compose.runtime.MutableState<Boolean>) -> Unit = { _, _ -> viewModel.fetchData(false) }
                    val scrolled = Ref.FloatRef()
                    // This and scrolled are created again each time this branch recomposes, since
                    // neither is remembered.
                    val completed = mutableStateOf(false)
                    LazyColumn(
                        modifier = listModifier.nestedScroll(
                            CompleteNestedScrollConnection(scrolled, completed, onComplete)
                        ),
                        state = lazyState,
                        userScrollEnabled = scrollEnabled
                    ) {
                        // This takes the widgets that the first list skipped and also passes
                        // lazyState.
                        itemList.forEachIndexed { index, item ->
                            if (item.config?.widget?.isStickyHeader != true) {
                                renderWidget(
                                    item,
                                    scope,
                                    searchField,
                                    stickyNestedScrollConnection,
                                    viewModel.stats,
                                    categoryIndex,
                                    index,
                                    viewModel as BaseViewModel<Any>,
                                    searchQuery,
                                    lazyState
                                )
                            }
                        }
                    }
                }
            }
            // This is the last child of the Box, so it is drawn over the bottom centre of the
            // lists.
            ContentSurface(
                Modifier
                    .align(Alignment.BottomCenter)
                    .wrapContentHeight()
            ) {
                // StickyAdContent returns a composable function. It is called here directly with
                // the current composer and 0.
                StickyAdContent(viewModel as BaseViewModel<Any>, categoryIndex, searchField)(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
