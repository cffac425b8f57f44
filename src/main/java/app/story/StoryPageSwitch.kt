/*
 * Only the page whose index matches viewModel.currentPage becomes active. It is set as the current
 * player, told to play, and has its overlay drawn inside the shimmer surface.
 */
package app.story

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.shimmer.Surface as ShimmerEffect
import com.brivotor.core.domain.model.Stories
import kotlinx.coroutines.CoroutineScope

@Composable fun StoryPageSwitch(pageIndex: Int, viewModel: StoryPlayerViewModel, playerHolder: StoryPlayerViewModel, coroutineScope: CoroutineScope, pagerPerson: PagerState, storyList: List<Stories.Story>, indexState: MutableIntState) {
    if (pageIndex == viewModel.currentPage.intValue) {
        // These two steps run in the composition body, so they repeat on every recomposition of
        // the active page.
        viewModel.currentPlayer = playerHolder
        playerHolder.player.play()

        ShimmerEffect {
            StoryOverlayContent(playerHolder, viewModel, coroutineScope, pagerPerson, storyList, indexState)
        }
    }
}
