package app.story

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

class NextPersonAction(
    private val viewModel: StoryPlayerViewModel,
    private val pagerState: PagerState,
) {
    suspend fun run() {
        // Progress restarts at zero before the 300 ms scroll to the next page.
        viewModel.progress.snapTo(0f)
        pagerState.animateScrollToPage(
            pagerState.currentPage + 1,
            animationSpec = tween(300)
        )
    }
}
