// Stand-in for a class R8 merged from the app's draw lambdas (named under Compose's lazy layout package); kind 6 is
// the ring that the stories row draws around a person's picture: blue while a story of theirs is unseen, grey once
// the STORY preference holds every one.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.model.Stories
import com.brivotor.core.domain.model.StoryPrefData

class p1_2(private val kind: Int, private val stories: Stories, private val storyPrefs: List<StoryPrefData>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val seenLinks = storyPrefs.firstOrNull { it.personId == stories.name }?.stories.orEmpty()
        val seen = stories.stories.all { it?.external in seenLinks }
        scope.drawOval(if (seen) Color.Gray else Color(0xFF3399FF), style = Stroke(width = with(scope) { 2.dp.toPx() }))
    }
}
