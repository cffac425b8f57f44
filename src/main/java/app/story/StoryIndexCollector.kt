/*
 * Collects pager page changes. Each new page resets the progress to 0 and records the page index.
 * Reaching the final page sets the index to -1, stores the current time in AppState.startTime, and
 * pops the back stack.
 */
package app.story

import androidx.compose.foundation.pager.PagerState
import app.di.AppState
import com.brivotor.core.App
import kotlinx.coroutines.flow.FlowCollector

class StoryIndexCollector(
    private val progressState: StoryProgressState,
    private val pagerState: PagerState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Progress is reset before the index changes, so a new page never starts with the previous
        // story's fill.
        progressState.progress.snapTo(0f)
        progressState.indexState.intValue = value
        val lastPage = pagerState.pageCount - 1
        // The last page is empty; reaching it closes the story screen.
        if (value == lastPage) {
            progressState.indexState.intValue = -1
            val router = App.instance.router
            AppState.startTime = System.currentTimeMillis()
            router.popBackStack()
        }
    }
}
