// Stand-in for a class R8 merged from the app's draw lambdas (named under Compose's lazy layout package); kind 6 is
// the ring that the stories row draws around a person's picture: blue while a story of theirs is unseen, grey once
// it is fully seen by the rule that orders the row (isFullySeen).
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.ui.templates.isFullySeen
import com.brivotor.core.domain.model.Stories
import com.brivotor.core.domain.model.StoryPrefData

class p1_2(private val kind: Int, private val stories: Stories, private val storyPrefs: List<StoryPrefData>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val seen = isFullySeen(stories, storyPrefs)
        scope.drawOval(if (seen) Color.Gray else Color(0xFF3399FF), style = Stroke(width = with(scope) { 2.dp.toPx() }))
    }
}
