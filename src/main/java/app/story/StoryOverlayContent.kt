/*
 * Starts the story progress when the holder reports that it is playing. Because this is a
 * composable body, the call runs again on each recomposition that finds isPlaying true.
 */
package app.story

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.brivotor.core.domain.model.Stories
import kotlinx.coroutines.CoroutineScope

@Composable fun StoryOverlayContent(playerHolder: StoryPlayerViewModel, viewModel: StoryPlayerViewModel, coroutineScope: CoroutineScope, pagerPerson: PagerState, storyList: List<Stories.Story>, indexState: MutableIntState) {
    if (playerHolder.isPlaying.value) {
        // The check reads playerHolder, while the progress is started on viewModel.
        viewModel.startProgress(coroutineScope, pagerPerson, storyList.size, indexState)
    }
}
