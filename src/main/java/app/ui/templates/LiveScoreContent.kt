/*
 * Shows the fixture list for the score's tournaments, then a tab selector inside Surface, both
 * driven by one view model.
 */
package app.ui.templates

import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.LiveScore
import app.livescore.LiveScoreViewModel
import app.shimmer.Surface
import androidx.compose.runtime.Composable

@Composable
fun LiveScoreContent(liveScore: LiveScore, viewModel: LiveScoreViewModel, config: Config) {
    FixtureList(config, liveScore.tournaments, viewModel)


    Surface {
        TabSelectorContent(liveScoreViewModel = viewModel)

    }
}
