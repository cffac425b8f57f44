/*
 * Lays out a row of progress bars, one for each of the person's stories. Each bar is
 * MinPercentToDp(0.5f) tall and takes an equal share of the width through weight(1f).
 */
package app.story

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import app.menu2.MinPercentToDp
import app.shimmer.Surface
import com.brivotor.core.domain.model.Stories

/**
 * stories is read only for its indices; the bars draw no story content.
 */
class StoryRowLambda(
    private val stories: List<Stories.Story>,
    private val progressState: StoryProgressState,
    private val index: Int,
    private val storyIndexState: MutableIntState,
) {
    @Composable
    operator fun invoke() {
        // With four stories, the width minus three MinPercentToDp(2f) gaps is split into four
        // equal bars, and an empty list gives an empty row. Every bar gets the same person index
        // and story index state. Only its own position, passed as pageCount, tells the bars apart.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(MinPercentToDp(2f)),
            verticalAlignment = w1.c_2.a_2.j,
            content = {
                stories.indices.forEach { storyIndex ->
                    Surface(
                        modifier = Modifier
                            .height(MinPercentToDp(0.5f))
                            .weight(1f),
                        Content = {
                            StoryItemLambda(
                                progressState = progressState,
                                index = index,
                                pageCount = storyIndex,
                                storyIndexState = storyIndexState,
                            )()
                        }
                    )
                }
            },
        )
    }
}
