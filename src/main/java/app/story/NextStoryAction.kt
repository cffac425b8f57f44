package app.story

import androidx.compose.runtime.MutableIntState

class NextStoryAction(
    private val viewModel: StoryPlayerViewModel,
    private val indexState: MutableIntState,
) {
    suspend fun run() {
        viewModel.progress.snapTo(0f)
        // Progress resets to zero first, then the story index moves up by one.
        indexState.intValue += 1
    }
}
