/*
 * Scrolls a page's list back to the top when the shared search query holds that page's index, then
 * clears the query. ContentCategoryCoroutine feeds snapshot changes of searchQuery into
 * CategoryScrollCollector.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ContentCategoryCoroutine(
    private val viewModel: MenuViewModel,
    private val index: Int,
    private val state: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { viewModel.searchQuery }.collect(CategoryScrollCollector(index, state, viewModel))
    }
}

class CategoryScrollCollector(
    private val index: Int,
    private val state: LazyListState,
    private val viewModel: MenuViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Handles a request addressed to this page index, then clears it
        if (value.length > 0 && index == value.toInt()) {
            state.scrollToItem(0, 0)
            viewModel.searchQuery = ""
        }
    }
}
