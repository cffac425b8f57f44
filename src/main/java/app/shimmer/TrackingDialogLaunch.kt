/*
 * Scrolls the log list to its latest position when run as an effect block.
 */
package app.shimmer

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TrackingDialogLaunch(
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        // Launched in the stored scope rather than in effectScope, so the scroll is not cancelled
        // together with the effect.
        scope.launch {
            ScrollToLatest(listState)()
        }
    }
}

internal class ScrollToLatest(
    private val label: LazyListState
) {
    suspend operator fun invoke() {
        // The log count is read when the call runs, so it reflects every entry present at that
        // moment.
        val i = LogPopupScreen.logs.size
        label.scrollToItem(i, 0)
    }
}
