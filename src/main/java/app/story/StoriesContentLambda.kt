/*
 * Adapts one person's page inputs to StoryPage and renames them on the way. stories becomes list,
 * person becomes stories, storyIndexState becomes pageIndex, and index becomes personIndex.
 */
package app.story

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.hilt.navigation.compose.hiltViewModel
import com.brivotor.core.domain.model.Stories
import com.brivotor.core.ui.screen.story.StoryPrefHelper

class StoriesContentLambda(
    private val stories: List<Stories.Story>,
    private val index: Int,
    private val pagerState: PagerState,
    private val person: Stories,
    private val storyIndexState: MutableIntState,
    private val progressState: StoryProgressState,
    private val prefHelper: StoryPrefHelper,
) {
    @Composable
    operator fun invoke() {
        // hiltViewModel() resolves the view model from the nearest ViewModelStoreOwner, so all
        // pages under the same owner share one instance.
        StoryPage(
            list = stories,
            personIndex = index,
            pagerState = pagerState,
            stories = person,
            pageIndex = storyIndexState,
            viewModel = hiltViewModel(),
            helper = prefHelper
        )
    }
}
