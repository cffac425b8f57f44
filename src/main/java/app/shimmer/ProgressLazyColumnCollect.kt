/*
 * Turns list scroll changes into a pixel progress value. The effect block builds a snapshot flow
 * of the first visible item and its offset. The collector then writes fraction times the index,
 * plus the offset, into progress.
 */
package app.shimmer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class ProgressLazyColumnCollect(
    private val listState: LazyListState,
    private val progress: MutableFloatState,
    private val fraction: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // This emits when either the first visible index or its scroll offset changes.
        val flow = snapshotFlow {
            listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
        }.map { it.second }
        flow.collect(ProgressEmitter(fraction, progress, listState))
    }
    
    private class ProgressEmitter(
        private val fraction: Float,
        private val progress: MutableFloatState,
        private val listState: LazyListState
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // The index is read again here because the flow passes on only the offset. Example:
            // fraction 100, index 3 and offset 40 give 340.
            val index = listState.firstVisibleItemIndex
            progress.floatValue = fraction * index + value
        }
    }
}
