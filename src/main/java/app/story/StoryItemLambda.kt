/*
 * Draws one story progress bar. Its fill comes from a StoryProgressAction lambda, remembered on
 * all four inputs so recompositions reuse the same instance.
 */
package app.story

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.AppColors

class StoryItemLambda(
    private val progressState: StoryProgressState,
    private val index: Int,
    private val pageCount: Int,
    private val storyIndexState: MutableIntState,
) {
    @Composable
    operator fun invoke() {
        // This overload reads the progress lambda while drawing, so the fill follows progressState
        // without recomposing. pageCount here receives the bar's position in the row from
        // StoryRowLambda, not a total count.
        LinearProgressIndicator(
            progress = remember(progressState, index, pageCount, storyIndexState) {
                StoryProgressAction(
                    progressState = progressState,
                    index = index,
                    pageCount = pageCount,
                    storyIndexState = storyIndexState
                )
            },
            modifier = Modifier.fillMaxSize(1f),
            color = AppColors.storyProgress,
            trackColor = androidx.compose.ui.graphics.Color(d2.u_2.f.toULong())
        )
    }
}
