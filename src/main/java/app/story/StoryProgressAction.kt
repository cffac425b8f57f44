package app.story

import androidx.compose.runtime.MutableIntState

/**
 * The fill of one progress bar: bars of stories already shown are full, the bar of the story shown
 * follows the progress while its person is the one on screen, later bars are empty.
 */
class StoryProgressAction(
    private val progressState: StoryProgressState,
    private val index: Int,
    private val pageCount: Int,
    private val storyIndexState: MutableIntState,
) : () -> Float {
    override fun invoke(): Float {
        val current = storyIndexState.intValue
        return when {
            pageCount < current -> 1f
            pageCount == current && progressState.indexState.intValue == index -> progressState.progress.value
            else -> 0f
        }
    }
}
