/*
 * On each emitted index, rewinds and pauses the view model's player when previousIndex differs
 * from the index state; the emitted value is not read.
 */
package app.story

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

class SecondSnapshotCollector(
    private val viewModel: StoryPlayerViewModel,
    private val indexState: MutableIntState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (viewModel.previousIndex != indexState.intValue) {
            val player = viewModel.player
            player.seekTo(0L)
            player.pause()
        }
    }
}
