package app.ui.templates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.LiveScore
import app.ui.templates.FixtureList
import app.livescore.LiveScoreViewModel

class LiveScoreContent2(val liveScore: LiveScore,
                        val viewModel: LiveScoreViewModel,
                        val config: Config) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The league selector is placed before the score header, and both use the same view model.
        val tournamentTabs1 = liveScore.tournaments
        LeagueSelector(
            tournaments = tournamentTabs1,
            config = config,
            viewModel = viewModel
        )
        FixtureList {
            ScoreHeaderContent(viewModel)()
        }
    }
}
