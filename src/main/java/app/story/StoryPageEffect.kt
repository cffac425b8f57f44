/*
 * Feeds the pager's current page into StoryPrefCollector. snapshotFlow emits the page when
 * collection starts and again each time it changes. collect suspends until the calling coroutine
 * is cancelled.
 */
package app.story

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import com.brivotor.core.domain.model.Stories
import com.brivotor.core.ui.screen.story.StoryPrefHelper

suspend fun StoryPageEffect(pagerPerson: PagerState, pageIndex: Int, prefHelper: StoryPrefHelper, stories: Stories, storyList: List<Stories.Story>, indexState: MutableIntState) {
    snapshotFlow { pagerPerson.currentPage }.collect(StoryPrefCollector(pageIndex, prefHelper, stories, storyList, indexState))
}
