/*
 * Renders a league standings table for a configured widget, drawn only when the config, a team id
 * and a tournament id are all present. Standings come from a Hilt-provided view model whose
 * `loadStandings` is started once in a `LaunchedEffect`. The composable reads the view model's
 * `standings` and `standingsStatus` state, picks one group, and draws a header row, one row per
 * standing with the own team highlighted, and a colour legend. A loading indicator sits over the
 * table while the status is `Loading`.
 */
package app.ui.templates

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import app.menu2.MenuUtils.rememberImagePainter
import app.menu2.PaddingModifier
import app.menu2.ThemeAwareModifier
import app.menu2.Resource as UiState
import app.menu2.cornerRadius
import app.menu2.scaledDp
import app.menu2.scaledSp
import app.ui.components.LoadingIndicator
import app.shimmer.Surface as WidgetCell
import app.ui.components.HorizontalSpacer
import app.ui.typography.AppColors
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import app.livescore.LiveScoreViewModel as TemplateFullStandingsViewModel
import com.brivotor.core.domain.model.Data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TemplateFullStandings(data: Data) {

    val config = data.config

    val liveScore = data.liveScore

    // `liveScore` is the same reference as `data.liveScore`, so an explicit tournament id wins and
    // otherwise the first listed tournament's id is used. It is null when neither exists.
    val tournamentId = liveScore?.tournamentId ?: data.liveScore?.tournaments?.firstOrNull()?.id

    val teamId = data.liveScore?.teamId

    // Returning here skips everything below, including the view model lookup and the
    // `LaunchedEffect`, so no standings request is made for incomplete data.
    if (config == null || teamId == null || tournamentId == null) {
        return
    }

    // `hiltViewModel()` returns the instance scoped to the nearest ViewModelStoreOwner, so state
    // loaded earlier survives recomposition.
    val viewModel: TemplateFullStandingsViewModel = hiltViewModel()

    // Used for both the header and the team rows: each row's height is its width divided by
    // 10.416667, so row height scales with the widget's width.
    val rowAspectRatio = remember { 10.416667f }

    // Seven titles, matched by position to the seven values built per standing below: played, win,
    // draw, lost, goalScored, average, point. Reordering one list without the other misaligns the
    // table.
    val columnTitles = remember { listOf("O", "G", "B", "M", "G", "AV", "P") }

    // Legend entries pairing a label with the same `AppColors` values that the outcome bar uses.
    // The labels are display text only and are not compared with `currentOutcome`.
    val tournamentTitles = remember {
        listOf(
            "Şampiyonlar Ligi eleme turu katılımcıları" to AppColors.championsLeagueQualifier,
            "Avrupa Ligi eleme turu katılımcıları" to AppColors.europaLeagueQualifier,
            "Avrupa Konferans Ligi eleme turu katılımcıları" to AppColors.conferenceLeagueQualifier,
            "Grupta kalma maçı" to AppColors.relegation,
        )
    }

    val textColor = LocalAppColors.current.tableText
    val dividerColor = LocalAppColors.current.tableDivider
    val bgColorDark = config.widget.bgColorDark
    val bgColorLight = config.widget.bgColorLight
    val padding = config.widget.padding

    // Outer cell takes its dark or light background and its padding from the widget config.
    WidgetCell(
        modifier = Modifier
            .fillMaxWidth()
            .ThemeAwareModifier(dark = bgColorDark, light = bgColorLight)
            .PaddingModifier(padding = padding),
    ) {

        // Clipping to the configured corner radius rounds the table, legend and loading indicator
        // together.
        Box(modifier = Modifier.clip(RoundedCornerShape(cornerRadius(config.cell.radius)))) {
            // Matches a group by name against the current selection. It is only used when a
            // selection exists. If no group carries that name, `standings` becomes null and no
            // table is drawn.
            val selectedGroup = viewModel.standings.value?.groups
                ?.firstOrNull { it?.name == viewModel.getSelectedGroup() }
            // Without a selected group the first group is shown
            val standings = if (viewModel.getSelectedGroup() == null) {
                viewModel.standings.value?.groups?.firstOrNull()?.standings
            } else {
                selectedGroup?.standings
            }

            // A null or empty list draws nothing but the loading indicator.
            if (!standings.isNullOrEmpty()) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(LocalAppColors.current.tableBackground, RectangleShape)
                ) {
                    // Header row: the left 0.56 of the width is left empty to sit above the rank,
                    // logo and name columns, and the right 0.44 holds the seven column titles.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(rowAspectRatio),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.weight(0.56f))
                        Row(
                            modifier = Modifier
                                .weight(0.44f)
                                .padding(horizontal = scaledDp(2f)),
                            horizontalArrangement = Arrangement.SpaceEvenly
                        ) {
                            // Each title gets equal weight so it lines up with the value text of
                            // the same index in team rows. The last title, matching points, is
                            // bold.
                            columnTitles.forEachIndexed { index, title ->
                                Text(
                                    text = title,
                                    modifier = Modifier.weight(1f),
                                    color = textColor,
                                    fontSize = scaledSp(scaledDp(3.3f)),
                                    fontWeight = if (index == columnTitles.lastIndex) FontWeight.Bold else null,
                                    fontFamily = FontUtils.getFontFamily("regular"),
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                    // A thin full-width divider separates the header from the team rows. The same
                    // divider follows every team row.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(scaledDp(0.25f))
                            .background(dividerColor, RectangleShape)
                    )

                    // Rank is `index + 1`, so the displayed position depends entirely on the order
                    // of the list from the view model. A null entry still draws a row: rank shown,
                    // empty name, no values, transparent bar.
                    standings.forEachIndexed { index, standing ->
                        val values = if (standing != null) {
                            // Missing numbers are shown as 0 rather than leaving a gap, so a
                            // partly filled standing keeps all seven columns.
                            listOf(
                                standing.played ?: 0,
                                standing.win ?: 0,
                                standing.draw ?: 0,
                                standing.lost ?: 0,
                                standing.goalScored ?: 0,
                                standing.average ?: 0,
                                standing.point ?: 0
                            )
                        } else {
                            emptyList()
                        }

                        // Colour of the bar marking the team's current outcome
                        val outcomeColor = when (standing?.currentOutcome) {
                            "Şampiyonlar Ligi Ön Elemeleri" -> AppColors.championsLeagueQualifier
                            "Düşme" -> AppColors.relegation
                            "UEFA Avrupa Ligi Ön Elemeleri" -> AppColors.europaLeagueQualifier
                            "Konferans Ligi Elemeleri" -> AppColors.conferenceLeagueQualifier
                            else -> Color.Transparent
                        }

                        // `teamId` is non-null past the early return, so a null standing never
                        // matches and is never highlighted.
                        val isOwnTeam = standing?.team?.id == teamId

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(rowAspectRatio)
                                .background(
                                    if (isOwnTeam) LocalAppColors.current.highlightedRow else Color.Transparent,
                                    RectangleShape
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                modifier = Modifier.weight(0.56f),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Outcome bar at the row's start, one scaled dp wide and full row
                                // height, rounded only on its end corners. It is transparent when
                                // the outcome string matches none of the four cases.
                                Box(
                                    modifier = Modifier
                                        .width(scaledDp(1f))
                                        .fillMaxHeight()
                                        .background(
                                            outcomeColor,
                                            RoundedCornerShape(topEnd = scaledDp(25f), bottomEnd = scaledDp(25f))
                                        )
                                )
                                Spacer(modifier = Modifier.width(scaledDp(3f)))
                                // Fixed width keeps logos and names aligned whether the rank has
                                // one or two digits.
                                Text(
                                    text = (index + 1).toString(),
                                    modifier = Modifier.width(scaledDp(4.3f)),
                                    color = textColor,
                                    fontSize = scaledSp(scaledDp(3.3f)),
                                    fontFamily = FontUtils.getFontFamily("regular")
                                )
                                HorizontalSpacer(2f, Modifier)
                                // A null `teamLogo` is passed through to `rememberImagePainter`
                                // unchanged.
                                Image(
                                    painter = rememberImagePainter(standing?.teamLogo),
                                    contentDescription = null,
                                    modifier = Modifier.size(scaledDp(5f))
                                )
                                HorizontalSpacer(1.5f, Modifier)
                                // `fillMaxWidth` takes the rest of the 0.56 share, and
                                // `basicMarquee` scrolls names that exceed it, since `maxLines =
                                // 1` stops wrapping.
                                Text(
                                    text = standing?.teamName ?: "",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .basicMarquee(),
                                    color = textColor,
                                    fontSize = scaledSp(scaledDp(3.3f)),
                                    fontFamily = FontUtils.getFontFamily("regular"),
                                    maxLines = 1
                                )
                            }
                            // Value columns mirror the header row's 0.44 weight and horizontal
                            // padding so each value sits under its title.
                            Row(
                                modifier = Modifier
                                    .weight(0.44f)
                                    .padding(horizontal = scaledDp(2f)),
                                horizontalArrangement = Arrangement.SpaceEvenly
                            ) {
                                // The last value, `point`, is bold like its header. For a null
                                // standing `values` is empty and this loop draws nothing.
                                values.forEachIndexed { valueIndex, value ->
                                    Text(
                                        text = value.toString(),
                                        modifier = Modifier.weight(1f),
                                        color = textColor,
                                        fontSize = scaledSp(scaledDp(3.3f)),
                                        fontWeight = if (valueIndex == values.lastIndex) FontWeight.Bold else null,
                                        fontFamily = FontUtils.getFontFamily("regular"),
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(scaledDp(0.25f))
                                .background(dividerColor, RectangleShape)
                        )
                    }

                    // Legend panel below the rows. Its height is its width divided by 2.840909, so
                    // it scales with the widget like the rows.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(2.840909f)
                            .background(LocalAppColors.current.legendBackground, RectangleShape)
                            .padding(horizontal = scaledDp(4f), vertical = scaledDp(3f))
                    ) {
                        Column(verticalArrangement = Arrangement.spacedBy(scaledDp(2f))) {
                            // One row per legend pair: a small coloured dot followed by its label.
                            tournamentTitles.forEach { title ->
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(scaledDp(2f)),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Box(
                                        modifier = Modifier
                                            .size(scaledDp(2f))
                                            .background(title.second, CircleShape)
                                    )
                                    Text(
                                        text = title.first,
                                        color = LocalAppColors.current.legendText,
                                        fontSize = scaledSp(scaledDp(3.3f)),
                                        fontFamily = FontUtils.getFontFamily("regular")
                                    )
                                }
                            }
                        }
                    }
                }

            }
            // Placed after the table inside the same `Box`, so when the status is `Loading` the
            // indicator is drawn over any standings already shown.
            LoadingIndicator(viewModel.standingsStatus.value == UiState.Loading)
        }
    }

    // Keyed on `Unit`, the load starts once when this composable enters composition. A later
    // change of `tournamentId` does not start a new load unless the composable leaves and
    // re-enters.
    LaunchedEffect(Unit) {
        // The child coroutine runs `loadStandings` on the IO dispatcher. It belongs to the
        // effect's scope, so it is cancelled when the composable leaves composition.
        launch(Dispatchers.IO) {
            viewModel.loadStandings(tournamentId)
        }
    }


}
