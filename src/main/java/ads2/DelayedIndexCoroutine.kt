/*
 * Waits 750 ms, then watches the list's visible items and hands each change to IndexListCollector,
 * which latches visibleState once targetIndex is on screen.
 */
package ads2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import lazylist.LazyLayoutState

suspend fun DelayedIndexCoroutine(
    listState: LazyLayoutState,
    visibleState: MutableState<Boolean>,
    targetIndex: Int,
) {
    delay(750)
    snapshotFlow { listState.layoutInfo.visibleItemsInfo }.collect(IndexListCollector(visibleState, targetIndex))
}
