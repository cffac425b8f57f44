/*
 * Keeps sizeState equal to the summed size of the items currently visible in a lazy list.
 * collectSizes turns the visible-items info into a snapshot flow and hands each emission to
 * SizeCollector, which adds up every item's size and writes the total. A snapshot flow does not
 * complete on its own, so collectSizes suspends until the coroutine running it is cancelled.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector

// ===========================================
// TOPLAYICI ÇORUTASI - SIZE COLLECTOR COROUTINE
// ===========================================
class MenuSizeCollectorCoroutine(
    val listState: LazyListState,
    val sizeState: MutableIntState
) {
    // =========================================================================
    // LazyListState'ten üretilen öğe listesini SizeCollector ile toplar
    // =========================================================================
    suspend fun collectSizes() {
        // snapshotFlow emits only when the read list differs from the previous one, so an
        // unchanged layout does not rewrite the state.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }.collect(
            SizeCollector(sizeState)
        )
    }

    // =========================================================================
    // TOPLAYICI - COLLECTOR (Inner Class)
    // List<LazyListItemInfo> gelince toplam size'ı hesaplayıp state'e yazar
    // =========================================================================
    class SizeCollector(
        val sizeState: MutableIntState
    ) : FlowCollector<List<LazyListItemInfo>> {
        override suspend fun emit(layoutInfoList: List<LazyListItemInfo>) {
            var values = layoutInfoList
            
            // An empty list leaves the previous total in place instead of writing 0.
            if (values.isNotEmpty()) {
                var iterator = values.iterator()
                var totalSize = 0
                
                while (iterator.hasNext()) {
                    val info = iterator.next()
                    // Example: visible items of sizes 120, 80 and 60 give 260, in pixels along the
                    // list's main axis.
                    totalSize += info.size
                }
                sizeState.intValue = totalSize
            }
        }
    }
}
