/*
 * Sets visibleState to true once targetIndex appears among the visible list items.
 */
package ads2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import lazylist.LazyItemInfo

class IndexListCollector(
    private val visibleState: MutableState<Boolean>,
    private val targetIndex: Int,
) : FlowCollector<List<LazyItemInfo>> {
    override suspend fun emit(visibleItems: List<LazyItemInfo>) {
        // Once true, the value is never reset here, so scrolling the item away again does not
        // clear it.
        if (!visibleState.value) {
            visibleState.value = visibleItems.map { it.index }.contains(targetIndex)
        }
    }
}
