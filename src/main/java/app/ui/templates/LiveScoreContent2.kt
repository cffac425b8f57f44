package app.ui.templates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.LiveScore
import app.ui.templates.FixtureList
import app.livescore.LiveScoreViewModel

class LiveScoreContent2(val liveScore: LiveScore,
                        val viewModel: LiveScoreViewModel,
                        val config: Config) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The group tabs are placed before the score header, and both use the same view model.
        val tournamentTabs1 = liveScore.tournaments
        GroupTabs(
            tournamentTabs = tournamentTabs1,
            config = config,
            viewModel = viewModel
        )
        FixtureList {
            ScoreHeaderContent(viewModel)
        }
    }
}
