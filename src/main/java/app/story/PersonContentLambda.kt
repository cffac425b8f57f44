/*
 * Draws one person's story page. The story content comes from StoriesContentLambda inside a
 * Surface, followed by a Column holding the row of progress bars, the person's avatar and name,
 * and an exit icon. The content and the progress row get the same page index, story index state
 * and progress state. So the story that shows and the bar that fills are driven by one shared
 * MutableIntState and one StoryProgressState. Nothing is computed here: the class only passes its
 * constructor values on to child composables.
 */
package app.story

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.v0_2
import app.compat.CaseDispatchAction
import app.core.R
import app.ui.typography.toFontFamily
import app.menu2.MinPercentToDp
import app.menu2.spToTextUnit
import app.shimmer.Surface
import app.theme.AppColors
import com.brivotor.core.domain.model.Stories
import com.brivotor.core.ui.screen.story.StoryPrefHelper

/**
 * index is this page's position in the pager, and storyIndexState is the person's current story
 * index. This class never writes storyIndexState itself; it only passes it down.
 */
class PersonContentLambda(
    private val stories: List<Stories.Story>,
    private val index: Int,
    private val pagerState: PagerState,
    private val person: Stories,
    private val storyIndexState: MutableIntState,
    private val progressState: StoryProgressState,
    private val prefHelper: StoryPrefHelper,
) {
    /**
     * Emits two siblings in a fixed order, the story content first and the header Column second,
     * so the header is composed after the content.
     */
    @Composable
    operator fun invoke() {
        // The story body gets the full set of inputs, including prefHelper, which the header part
        // never uses.
        Surface(
            Content = {
                StoriesContentLambda(
                    stories = stories,
                    index = index,
                    pagerState = pagerState,
                    person = person,
                    storyIndexState = storyIndexState,
                    progressState = progressState,
                    prefHelper = prefHelper,
                )()
            }
        )

        // Padding and spacing both use MinPercentToDp(3f), the same value that sets the name's
        // font size, so gaps and text scale together. The first child is the progress row, and the
        // second is the avatar, name and exit row. A null name shows as empty text, and a long one
        // is cut to one line with an ellipsis.
        Column(
            modifier = Modifier
                .padding(MinPercentToDp(3f))
                .fillMaxWidth(1f),
            content = {
                Surface(
                    Content = {
                        StoryRowLambda(
                            stories = stories,
                            progressState = progressState,
                            index = index,
                            storyIndexState = storyIndexState,
                        )()
                    }
                )

                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    content = {
                        Column(
                            content = {
                                Image(
                                    painter = o9.s_2.a(person.image),
                                    modifier = Modifier
                                        .size(MinPercentToDp(8.5f))
                                        .clip(CircleShape),
                                    contentDescription = null,
                                    contentScale = u2.g_2.a_2.a
                                )
                                Text(
                                    text = person.name ?: "",
                                    fontSize = spToTextUnit(MinPercentToDp(3f)),
                                    color = AppColors.storyPersonName,
                                    fontFamily = "regular".toFontFamily(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            },
                            verticalArrangement = j0.b_2.c,
                            horizontalAlignment = w1.c_2.a_2.n,
                        )
                        val onExitClick = remember(progressState) {
                            // Remembered with progressState as key, so recompositions reuse one
                            // action object and a new one is made only when the progress state
                            // instance changes. It is handed, together with the icon's size
                            // modifier, to v0_2.z.
                            CaseDispatchAction(progressState, 6)
                        }
                        Image(
                            painter = painterResource(R.drawable.svg_common_exit),
                            modifier = v0_2.z(
                                Modifier.size(MinPercentToDp(7f)),
                                onExitClick,
                            ),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(androidx.compose.ui.graphics.Color(d2.u_2.f.toULong())),
                            contentScale = u2.g_2.a_2.a
                        )
                    },
                    horizontalArrangement = j0.b_2.g,
                    verticalAlignment = w1.c_2.a_2.j
                )
            },
            verticalArrangement = Arrangement.spacedBy(
                MinPercentToDp(3f)
            ),
            horizontalAlignment = w1.c_2.a_2.m
        )
    }
}
