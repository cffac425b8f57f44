/*
 * Waits 750 ms, then watches the list's visible items and latches visibleState to true once
 * targetIndex is among them.
 */
package ads2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay

suspend inline fun AdvertorialVisibilityEffect(
    itemsState: LazyListState,
    visibleState: MutableState<Boolean>,
    targetIndex: Int
) {
    delay(750)
    snapshotFlow { itemsState.layoutInfo.visibleItemsInfo }
        .collect { items ->
            if (!visibleState.value) {
                visibleState.value = items.any { it.index == targetIndex }
            }
        }
}
