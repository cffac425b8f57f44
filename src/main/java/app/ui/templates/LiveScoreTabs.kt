/*
 * Builds a tab row followed by a pager and a summary card for live score content. For each enabled
 * section (standings, live score, fixture), it draws a tab and appends the matching page
 * composable to the shared liveScoreItems list. The pager then shows that list. The list is
 * cleared and refilled on every composition, which keeps tab indices and page positions in step.
 * The view model's selectedTab is read once and given to every tab, while temporaryUpdate and
 * configState are used only by the summary.
 */
package app.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.leanback.widget.a0_2
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.LiveScore
import app.shimmer.Surface as ContentCard
import res.R
import app.ui.typography.LocalAppColors
import app.menu2.MenuUtils as UiKit
import app.livescore.LiveScoreViewModel

class LiveScoreTabs(
    private val configState: Int,
    private val temporaryUpdate: MutableState<Boolean>,
    private val uiState: Config,
    private val isSubscribed: LiveScore,
    private val liveScoreItems: MutableList<@Composable () -> Unit>,
    private val localLiveScore: LiveScoreViewModel,
) : Function2<Composer, Int, Unit> {

    // The body composes in the caller's composition, with its composer.
    override fun invoke(composer: Composer, changed: Int): Unit = composer.compose {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                val selectedTab = localLiveScore.selectedTab
                // Without this clear, each recomposition would append the pages again and the
                // pager would show duplicates. The list is owned by the caller and read by
                // LiveScorePager below, so it must be refilled before the pager runs.
                liveScoreItems.clear()
                // Each visible tab gets the index of the page added right after it
                if (isSubscribed.showStandings == true) {
                    // The == true test treats a null flag the same as false, so that section gets
                    // neither a tab nor a page.
                    LiveScoreTab(
                        a0_2.K(R.string.standings, composer),
                        Modifier.weight(1.0f),
                        liveScoreItems.size,
                        selectedTab,
                    )
                    liveScoreItems.add { StandingsPage(isSubscribed, localLiveScore, uiState) }
                }
                // Example: with showStandings false and the other two flags true, the live score
                // tab gets index 0 and the fixture tab gets index 1, matching their positions in
                // liveScoreItems.
                if (isSubscribed.showLiveScore == true) {
                    LiveScoreTab(
                        a0_2.K(R.string.livescore, composer),
                        Modifier.weight(1.0f),
                        liveScoreItems.size,
                        selectedTab,
                    )
                    liveScoreItems.add { LiveScorePage(isSubscribed, localLiveScore, uiState) }
                }
                if (isSubscribed.showFixture == true) {
                    LiveScoreTab(
                        a0_2.K(R.string.fixture, composer),
                        Modifier.weight(1.0f),
                        liveScoreItems.size,
                        selectedTab,
                    )
                    liveScoreItems.add { FixturePage(isSubscribed, localLiveScore, uiState) }
                }
            }
            // The tab background colour comes from the current LocalAppColors, and the padding is
            // UiKit.minScreenFractionToDp(0.04f) on every side.
            val surfaceModifier = Modifier
                .background(LocalAppColors.current.tabBackground, RectangleShape)
                .padding(UiKit.minScreenFractionToDp(0.04f))
            Surface(modifier = surfaceModifier) {
                // When all three flags are false or null, the pager receives an empty list.
                LiveScorePager(liveScoreItems, localLiveScore)
            }
            ContentCard {
                LiveScoreSummary(localLiveScore, uiState, temporaryUpdate, configState)
            }
        }
    }
}
