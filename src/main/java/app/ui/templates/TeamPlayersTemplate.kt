/*
 * Renders a widget listing a team's players. RenderTemplate checks the config and live-score ids,
 * starts one background request through the view model, and stacks the loaded players under a
 * loading placeholder. The view model's teamPlayerItems feeds RenderPlayerList, which passes each
 * non-null player to RenderPlayerItem to draw one row. Colors, padding and corner radius come from
 * the Config, with a dark and a light variant for each color, and sizes are given as percentages
 * converted by percentToDp.
 */
package app.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.LiveScore
import com.brivotor.core.domain.model.TeamPlayers.PlayersWidget.Player
import com.brivotor.core.util.getThemeColor
import com.brivotor.core.util.logDebug
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import app.shimmer.WidgetCell
import app.shimmer.Surface
import app.livescore.LiveScoreViewModel
import app.auth.TokenStore as JniHelper
import app.menu2.Resource as UiState
import app.menu2.maxScreenDimension
import app.menu2.percentToDp
import app.menu2.themeAwareBackground as thenNotNull
import app.menu2.padding as thenPadding
import app.menu2.quarterStepToDp as toRadiusDp
import app.menu2.toSp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object TeamPlayersTemplate {

    @Composable
    fun RenderTemplate(data: Data) {
        // hiltViewModel returns the same instance for the nearest ViewModelStoreOwner, so the
        // request started below and the state read further down belong to one view model across
        // recompositions.
        val viewModel: LiveScoreViewModel = hiltViewModel()

        // Nothing is drawn, and no request is made, unless the config, the team id and the
        // tournament id are all present.
        if (data.config != null && data.liveScore?.teamId != null && data.liveScore.tournamentId != null) {
            // A missing active flag counts as active
            if (data.isActive != false) {
                // The Unit key runs this effect once, when this branch enters composition;
                // recompositions do not repeat the request, and leaving composition cancels it.
                LaunchedEffect(Unit) {
                    // The token lookup and the network call run on the IO dispatcher, as a child
                    // of the effect's scope, so cancelling the effect also cancels them.
                    launch(Dispatchers.IO) {
                        val liveScore: LiveScore = data.liveScore
                        // Only an explicit true sends the request, so null or false leaves
                        // teamPlayerItems as the view model already holds it.
                        if (liveScore.showPlayers == true) {
                            val id = liveScore.tournamentId ?: 52
                            val teamId = liveScore.teamId ?: 3052
                            val token = JniHelper.getToken()
                            logDebug("getStandingsData token requested")
                            viewModel.getStandingsData(token = token, id = id, teamId = teamId)
                        }
                    }
                }
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .thenNotNull(dark = data.config.widget.bgColorDark,
                            light = data.config.widget.bgColorLight)
                        .thenPadding(padding = data.config.widget.padding)
                ) {
                    // The clip rounds the list and the placeholder to the same cell radius.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(data.config.cell.radius.toRadiusDp()))
                    ) {
                        // The list is composed only when players exist, so an empty result shows
                        // nothing but the placeholder.
                        if (viewModel.teamPlayerItems.isNotEmpty()) {
                            RenderPlayerList(viewModel.teamPlayerItems, data.config)
                        }

                        // It is declared after the list inside the Box, so it draws on top of the
                        // list. It stays visible only while teamStatus equals Loading.
                        WidgetCell(
                            visible = viewModel.teamStatus.value == UiState.Loading,
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun RenderPlayerList(teamPlayersList: List<Player?>, config: Config) {
        // requiredHeightIn caps the list at 80% of the larger screen dimension and ignores the
        // parent's constraints, so a long roster scrolls inside the list and does not stretch the
        // widget.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeightIn(max = maxScreenDimension() * 0.8f)
                .background(color = getThemeColor(config.cell.bgColorDark, config.cell.bgColorLight))
        ) {
            // A null entry still takes an item slot but composes no content, so it leaves no
            // visible row.
            items(
                teamPlayersList
            ) { player ->
                player?.let { RenderPlayerItem(player = it, config) }
            }
        }
    }

    @Composable
    public fun RenderPlayerItem(player: Player, config: Config) {

        // wrapContentHeight lets the constraints below set the row height: the top padding, the
        // text line, a 4% gap, then the divider.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = getThemeColor(config.cell.bgColorDark, config.cell.bgColorLight))
                .padding(top = 4f.percentToDp())
        ) {
            val (
                jerseyNumber,
                playerName,
                position,
                divider
            ) = createRefs()

            // Jersey Number
            Text(
                modifier = Modifier
                    .constrainAs(jerseyNumber) {
                        start.linkTo(parent.start, margin = 4f.percentToDp())
                        top.linkTo(parent.top)
                    }
                    .widthIn(min = 5f.percentToDp()),
                text = player.jerseyNumber.toString(),
                color = LocalAppColors.current.textPrimary,
                fontSize = 4f.percentToDp().toSp(),
                fontFamily = FontUtils.toFontWeight("regular"),
                textAlign = TextAlign.Right
            )

            // Player Name
            Text(
                modifier = Modifier.constrainAs(playerName) {
                    start.linkTo(jerseyNumber.end, margin = 3f.percentToDp())
                    top.linkTo(parent.top)
                },
                text = player.name ?: "",
                color = LocalAppColors.current.textPrimary,
                fontSize = 4f.percentToDp().toSp(),
                fontFamily = FontUtils.toFontWeight("bold"),
                textAlign = TextAlign.Left
            )

            // Position
            Text(
                modifier = Modifier.constrainAs(position) {
                    end.linkTo(parent.end, margin = 4f.percentToDp())
                    top.linkTo(parent.top)
                },
                text = player.position ?: "",
                color = LocalAppColors.current.textSecondary,
                fontSize = 4f.percentToDp().toSp(),
                fontFamily = FontUtils.toFontWeight("regular"),
                textAlign = TextAlign.Right
            )

            // The divider uses the widget background rather than the cell background, so it shows
            // as a thin line in the outer color between rows.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.25f.percentToDp())
                    .background(
                        color = getThemeColor(config.widget.bgColorDark, config.widget.bgColorLight)
                    )
                    .constrainAs(divider) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        top.linkTo(jerseyNumber.bottom, margin = 4f.percentToDp())
                    }
            )
        }
    }
}

/** The team players request (sport/team: token, tournament id, team id); the result lands in teamStatus and teamPlayerItems. */
private suspend fun LiveScoreViewModel.getStandingsData(token: String?, id: Int, teamId: Int) =
    app.livescore.GetTeamPlayersContinuation(this, token ?: "", id, teamId).invoke()
