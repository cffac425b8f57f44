/*
 * On each emitted index, rewinds and pauses the view model's player when currentIndex differs from
 * the index state; the emitted value itself is not read.
 */
package app.story

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

class FirstSnapshotCollector(
    private val viewModel: StoryPlayerViewModel,
    private val indexState: MutableIntState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (viewModel.currentIndex != indexState.intValue) {
            val player = viewModel.player
            player.seekTo(0L)
            player.pause()
        }
    }
}
