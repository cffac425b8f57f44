/*
 * Chooses what one pager page shows. The final page is a bare background Box, and every other page
 * shows the person at that index. Each person starts at the story after the one saved through
 * prefHelper. A person's page is wrapped in a graphics layer driven by ScrollOffsetLambda for the
 * turn animation, and its content comes from PersonContentLambda.
 */
package app.story

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import app.shimmer.Surface
import com.brivotor.core.domain.model.StoryScreenParams
import com.brivotor.core.ui.screen.story.StoryPrefHelper

class PersonListLambda(
    private val index: Int,
    private val pagerState: PagerState,
    private val params: StoryScreenParams,
    private val prefHelper: StoryPrefHelper,
    private val progressState: StoryProgressState,
) {
    @Composable
    operator fun invoke() {
        val lastIndex = pagerState.pageCount - 1
        val Shape = RectangleShape
        // The last page holds no person, and StoryIndexCollector closes the screen when it becomes
        // current, so only a background is drawn here.
        if (index == lastIndex) {
            Box(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .background(androidx.compose.ui.graphics.Color(d2.u_2.b.toULong()), Shape),
            )
        } else {
            // A null person or a null story list draws nothing at all for this page.
            params.persons[index]?.also { person ->
                person.stories?.also { storyList ->
                    val xStories = prefHelper.loadStories()
                    // indexOf returns the first matching external value's position. If the saved
                    // value is absent it returns -1, which the +1 below turns into index 0.
                    val externalList: List<String?> = storyList.map { it?.external }
                    // With three stories and a saved value matching story 1, i becomes 2. A match
                    // on story 2 gives 3, which is not below the size 3, so the person starts over
                    // at 0.
                    val externalD = xStories.firstOrNull { it.personId == person.name }
                        ?.stories?.let { mu.q_2.s0(it) } ?: ""
                    // Resume at the story after the last saved one, or start over.
                    val i: Int = (externalList.indexOf(externalD)+1).takeIf { it < storyList.size } ?: 0
                    // The index state lives on the person object, so every composable given this
                    // person shares it.
                    val storyIndexState = person.storyIndexState
                    // This is written once when the page first composes for this person, so later
                    // recompositions keep the person's current index.
                    remember(storyIndexState) { storyIndexState.intValue = i }
                    val surfaceShape = Modifier
                        .fillMaxSize(1f)
                        .background(androidx.compose.ui.graphics.Color(d2.u_2.b.toULong()), Shape)
                    // Keyed on the pager and page index so the same layer block is reused. A
                    // graphicsLayer block reads the pager offset at draw time, so scrolling
                    // updates the rotation without recomposing this page.
                    val rotationLambda = remember(pagerState, index) {
                        ScrollOffsetLambda(
                            pagerState = pagerState,
                            index = index
                        )
                    }
                    Surface(
                        modifier = surfaceShape.graphicsLayer(rotationLambda),
                        Content = {
                            PersonContentLambda(
                                stories = storyList,
                                index = index,
                                pagerState = pagerState,
                                person = person,
                                storyIndexState = storyIndexState,
                                progressState = progressState,
                                prefHelper = prefHelper,
                            )()
                        }
                    )
                }
            }
        }
    }
}
