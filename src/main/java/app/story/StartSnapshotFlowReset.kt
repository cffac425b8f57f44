/*
 * Emits the index state's value on first collection and on each change, feeding each one to
 * SecondSnapshotCollector; the call suspends until its coroutine is cancelled.
 */
package app.story

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

class StartSnapshotFlowReset(
    private val indexState: MutableIntState,
    private val playerViewModel: StoryPlayerViewModel,
) {
    suspend operator fun invoke() {
        snapshotFlow { indexState.intValue }.collect(
            SecondSnapshotCollector(
                viewModel = playerViewModel,
                indexState = indexState
            )
        )
    }
}
