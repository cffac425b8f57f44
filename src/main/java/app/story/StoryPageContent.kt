/*
 * Runs the page-tracking effect for one person page, and restarts it whenever the story index
 * changes.
 */
package app.story

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import com.brivotor.core.domain.model.Stories
import com.brivotor.core.ui.screen.story.StoryPrefHelper

@Composable fun StoryPageContent(indexState: MutableIntState, pagerPerson: PagerState, pageIndex: Int, prefHelper: StoryPrefHelper, stories: Stories, storyList: List<Stories.Story>) {
    // A change of index cancels the running collector and starts a new one. The new one gets the
    // current page at once, so the newly shown story is recorded.
    LaunchedEffect(key1 = indexState.intValue) {
        StoryPageEffect(pagerPerson, pageIndex, prefHelper, stories, storyList, indexState)
    }
}
