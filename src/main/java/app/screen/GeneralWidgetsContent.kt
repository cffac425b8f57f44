/*
 * Runs on each composition of the list. Once the last item is visible, it starts the next page
 * load with the page-view event, unless there is no next URL or uiState is already Loading. In
 * that same case it sends stats event 2 when articleCompleted is set.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.brivotor.core.util.trackStatsEvent

import app.menu2.Resource

@Composable
fun GeneralWidgetsContent(viewModel: BaseViewModel<Any>, lazyListState: LazyListState) {
    val lastVisibleItemIndex = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
    val itemCount = lazyListState.layoutInfo.totalItemsCount

    // An empty list never matches here, because a null index is compared with -1.
    if (lastVisibleItemIndex == itemCount - 1) {
        // The last item is visible: load the next page if there is one
        if (!viewModel.nextUrl.isNullOrEmpty() && viewModel.uiState.value !is Resource.Loading) {
            LaunchedEffect(Unit) {
                viewModel.resultFlow.value = Resource.Loading
            }
            viewModel.isRefreshing = true
            viewModel.getData()
        }

        if (viewModel.stats?.firebase?.articleCompleted != null) {
            LaunchedEffect(Unit) {
                trackStatsEvent(viewModel.stats, 2)
            }
        }
    }
}
