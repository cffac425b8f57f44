/*
 * Empties the progress at once, then steps the story index back by one.
 */
package app.story

import androidx.compose.runtime.MutableIntState

class PreviousStoryAction(
    private val viewModel: StoryPlayerViewModel,
    private val indexState: MutableIntState,
) {
    suspend fun run() {
        viewModel.progress.snapTo(0f)
        indexState.intValue -= 1
    }
}
