/*
 * Copies the state's current page into MenuViewModel.pageState: collectSelection watches
 * currentPage through snapshotFlow and hands each change to Collector, and it does not return
 * until its coroutine is cancelled.
 */
package app.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.menu.MenuViewModel
import kotlinx.coroutines.flow.FlowCollector

class CategorySelectionCollector(
    private val state: MutableState<n0.m0_2?>,
    private val viewModel: MenuViewModel
) {
    class Collector(
        private val viewModel: MenuViewModel
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A null state value or null page is stored as 0.
            viewModel.pageState.intValue = (value as Int?) ?: 0
        }
    }

    suspend fun collectSelection() {
        snapshotFlow { state.value?.currentPage }.collect(Collector(viewModel))
    }
}
