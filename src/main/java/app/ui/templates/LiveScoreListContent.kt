/*
 * Composes the current matches from the live score's tournaments, using a fresh Config when none
 * is given, followed by a template container that draws TemplateLiveScoreContent bound to the same
 * view model.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import app.livescore.LiveScoreViewModel
import app.shimmer.Surface as TemplateContainer
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.LiveScore

class LiveScoreListContent(
    private val liveScore: LiveScore,
    private val navigator: LiveScoreViewModel,
    private val config: Config?
) {
    @Composable
    operator fun invoke() {
        val content = this
        val filteredMatches = liveScore.tournaments
        CurrentMatches(config ?: Config(), filteredMatches, navigator)
        TemplateContainer {
            TemplateLiveScoreContent(content.navigator)()
        }
    }
}
