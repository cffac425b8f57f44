package app.story

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

// Resets the story progress whenever the visible person page changes.
suspend fun PersonPageEffect(
    progressState: StoryProgressState,
    pagerState: PagerState
) {
    // snapshotFlow emits only when currentPage changes, starting with the initial page.
    snapshotFlow { pagerState.currentPage }.collect(
        StoryIndexCollector(progressState, pagerState)
    )
}
