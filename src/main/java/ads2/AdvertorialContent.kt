/*
 * Starts a coroutine that sets visibleState once the list item at targetIndex scrolls into view.
 */
package ads2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
fun AdvertorialContent(
    itemsState: LazyListState,
    targetIndex: Int,
    visibleState: MutableState<Boolean>
) {
    // Keyed only on itemsState, so a new targetIndex does not restart the watcher.
    LaunchedEffect(itemsState) {
        AdvertorialVisibilityEffect(
            itemsState = itemsState,
            visibleState = visibleState,
            targetIndex = targetIndex
        )
    }
}
