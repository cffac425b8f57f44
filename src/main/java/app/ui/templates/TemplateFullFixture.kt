/*
 * Renders a live-score fixture card when the data carries a config, a team id and at least one
 * tournament: tournament and week dropdowns sit above a list of matches grouped by day, and each
 * match is drawn as a centred score chip. The shared LiveScoreViewModel holds the selected
 * tournament, week and group and the loaded fixtures. The dropdowns write selections into it, and
 * the list reads both the fixtures and the selections back from it. A one-time effect asks it to
 * load fixtures for the tournament selected on first composition, and LoadingIndicator gets a flag
 * taken from its standings status.
 */
package app.ui.templates

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.Fixture
import com.brivotor.core.domain.model.LiveScore
import app.livescore.LiveScoreViewModel
import app.ui.components.LoadingIndicator
import app.shimmer.Surface as TemplateContainer
import app.ui.palette.MatchScoreBackground
import app.ui.palette.MatchScoreText
import app.ui.typography.LocalAppColors
import app.ui.typography.appFontFamily as appFont
import app.menu2.Resource as UiState
import app.utils.dayName
import app.menu2.dpToSp
import app.menu2.padding
import app.menu2.quarterStepToDp as radiusToDp
import app.menu2.scaledDp
import app.menu2.minScreenFractionToDp as screenWidthFraction
import app.menu2.themeBackground
import app.menu2.MenuUtils.padTwoZeros as twoDigits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The lint suppression covers the locale-less SimpleDateFormat used to parse the date keys of
 * match groups.
 */
@SuppressLint("SimpleDateFormat")
@Composable
fun TemplateFullFixture(data: Data) {
    // One Calendar instance is reused for every date header: each group sets its time and then
    // reads day, month and year from it before the next group overwrites it.
    val calendar = Calendar.getInstance()

    // Every lookup below is null-safe, so a missing liveScore makes teamId and tournaments null
    // and the function emits nothing.
    val liveScores = data.liveScore
    val teamId = liveScores?.teamId
    val tournaments = liveScores?.tournaments

    // All three conditions must hold; otherwise nothing is composed and no fixture load is
    // started.
    if (data.config != null && teamId != null && tournaments?.isNotEmpty() == true) {
        // Live score is enabled

        val liveScoreViewModel = viewModel<LiveScoreViewModel>()
        // The tournament whose id equals liveScore.tournamentId becomes the selection; if no entry
        // matches, the current selection is left unchanged.
        tournaments.find { it?.id == data.liveScore?.tournamentId }?.let {
            liveScoreViewModel.selectedTournament.value = it
        }

        // Widget background colours and padding come from data.config.widget, while the inner
        // rounding comes from the cell radius.
        TemplateContainer(
            Modifier.fillMaxWidth()
                .themeBackground(dark = data.config.widget.bgColorDark, light = data.config.widget.bgColorLight)
                .padding(data.config.widget.padding)
        ) {
            // Clipping rounds the corners of both the fixture column and the loading indicator
            // drawn inside this box.
            Box(Modifier.clip(RoundedCornerShape(radiusToDp(data.config.cell.radius)))) {

                // Fixture Section
                if (liveScoreViewModel.fixtures.value?.fixture?.isNotEmpty() == true) {
                    // Fixture is available

                    Column(Modifier.background(LocalAppColors.current.fixtureBackground)) {

                        // SpaceBetween pushes the tournament dropdown to the left edge and the
                        // week dropdown to the right edge.
                        Row(
                            Modifier.padding(scaledDp(4f)).fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Display dropdowns above the fixture list
                            TournamentSelector(liveScoreViewModel, tournaments, Config())
                            // Its items come from the loaded fixtures, so this row only appears
                            // once fixtures exist.
                            WeekSelector(liveScoreViewModel, Config())
                        }

                        // The divider at the bottom of this column is drawn even when no fixture
                        // entry matches the selected week and group.
                        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {

                            // Group matches by date
                            val groupedMatches =
                                liveScoreViewModel.fixtures.value?.fixture
                                    ?.firstOrNull {
                                        // Only the first fixture entry matching both the selected
                                        // week and the selected group is listed. If none matches,
                                        // only the closing divider is drawn. Its matches are
                                        // grouped by the first 10 characters (the yyyy-MM-dd part)
                                        // of scheduledDate, and groupBy keeps first-seen order. No
                                        // group selected yet matches any group.
                                        it?.week == liveScoreViewModel.getSelectedWeek() && (liveScoreViewModel.getSelectedGroup() == null || it?.group == liveScoreViewModel.getSelectedGroup())
                                    }
                                    ?.matches?.groupBy {
                                        // Extract the date part of the scheduledDate string
                                        it?.scheduledDate?.take(10)
                                    }

                            // Display grouped matches by date
                            groupedMatches?.forEach { (scheduledDate, matches) ->
                                var dateText = ""
                                // Matches with no scheduledDate share the null group, and that
                                // group gets an empty header.
                                if (scheduledDate != null) {
                                    // If parsing throws, the header stays blank. SimpleDateFormat
                                    // is lenient by default, so an out-of-range month or day rolls
                                    // over rather than failing.
                                    val date: Date? = try {
                                        // A new formatter is created on each call. It reads only
                                        // the yyyy-MM-dd key produced by take(10) above.
                                        SimpleDateFormat("yyyy-MM-dd").parse(scheduledDate)
                                    } catch (e: Exception) {
                                        null
                                    }
                                    if (date != null) {
                                        // Setting the time here lets the fields below be read in
                                        // the default time zone.
                                        calendar.time = date

                                        // Calendar.MONTH is zero-based, hence the +1: month index
                                        // 4 becomes 5. The header is day.month.year, followed by
                                        // the day name from dayName.
                                        dateText =
                                            "${twoDigits(calendar.get(Calendar.DAY_OF_MONTH))}.${twoDigits(calendar.get(Calendar.MONTH) + 1)}.${
                                                calendar.get(Calendar.YEAR)
                                            } ${dayName(calendar)}"
                                    }
                                }

                                // Each date group gets this full-width centred header, which stays
                                // blank when the key was null or could not be parsed.
                                Text(
                                    dateText,
                                    Modifier.fillMaxWidth()
                                        .background(LocalAppColors.current.dateHeaderBackground)
                                        .padding(vertical = scaledDp(3f)),
                                    color = LocalAppColors.current.dateHeaderText,
                                    fontSize = dpToSp(scaledDp(3.4f)),
                                    fontFamily = appFont("regular"),
                                    textAlign = TextAlign.Center
                                )

                                // Display matches
                                matches.forEachIndexed { i, match ->
                                    if (match != null) {
                                        // Dividers go only between rows, never before the first
                                        // match of a group. Null matches are skipped, but they
                                        // still advance i.
                                        if (i > 0) {
                                            // This hairline divider matches the closing divider
                                            // below in height and colour.
                                            Spacer(
                                                Modifier.fillMaxWidth()
                                                    .height(scaledDp(0.25f))
                                                    .background(LocalAppColors.current.divider)
                                            )
                                        }

                                        // Matches of the selected team are highlighted
                                        val isTeamMatch =
                                            match.homeTeam?.id == teamId || match.awayTeam?.id == teamId

                                        // The row height follows from its width: a 375dp-wide row
                                        // is about 375 / 8.522727 ≈ 44dp tall.
                                        ConstraintLayout(
                                            Modifier.fillMaxWidth()
                                                .aspectRatio(8.522727f)
                                                .background(
                                                    if (isTeamMatch) LocalAppColors.current.highlightedMatch else Color.Transparent
                                                )
                                        ) {
                                            // The only constrained child is the score chip,
                                            // centred both ways in the row.
                                            val score = createRef()
                                            Box(Modifier.constrainAs(score) { centerTo(parent) }) {
                                                MatchScore(match)
                                            }
                                        }
                                    }
                                }
                            }

                            // Closing divider below the last group.
                            Spacer(
                                Modifier.fillMaxWidth()
                                    .height(scaledDp(0.25f))
                                    .background(LocalAppColors.current.divider)
                            )
                        }
                    }
                }

                // Loading indicator
                LoadingIndicator(liveScoreViewModel.standingsStatus.value == UiState.Loading)
            }
        }

        // With a Unit key this runs once when the composable enters composition, not on later
        // recompositions. By then the selection from the find above has already been written.
        LaunchedEffect(Unit) {
            // Load the fixtures of the selected tournament off the main thread
            launch(Dispatchers.IO) {
                // The id is read when the effect runs. A tournament picked later in the dropdown
                // does not restart this effect.
                val id = liveScoreViewModel.getSelectedTournament()?.id
                if (id != null) {
                    // Nothing is loaded when no tournament is selected.
                    liveScoreViewModel.loadFixtures(id)
                }
            }
        }
    }
}

/**
 * Draws one match as a fixed-width rounded chip showing either a kick-off time or a score,
 * depending on matchTime.
 */
@Composable
fun MatchScore(match: Fixture.FixtureData.Match) {
    // Only the exact string "MB" switches the chip to its time display and alternate colours.
    val isMatchBreak = match.matchTime == "MB"
    // Characters 11 to 15 of a timestamp of the form yyyy-MM-ddTHH:mm give HH:mm. A shorter string
    // throws, and the time falls back to empty.
    val time = try {
        match.scheduledDate?.substring(11, 16) ?: ""
    } catch (_: Exception) {
        ""
    }

    // Missing scores become empty strings, so a match with no scores shows just "-".
    val homeScore = match.homeScore ?: ""
    val awayScore = match.awayScore ?: ""
    // With homeScore 2 and awayScore 1 this gives "2-1".
    val score = "$homeScore-$awayScore"

    // RoundedCornerShape(25) is a percentage, so the corner radius is a quarter of the chip's
    // shorter side.
    Box(
        modifier = Modifier
            .width(scaledDp(11f))
            .background(
                if (isMatchBreak) LocalAppColors.current.matchBreakScoreBackground else MatchScoreBackground,
                RoundedCornerShape(25)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Maç saati veya skor, maç durumuna göre gösterilir
        Text(
            if (isMatchBreak) time else score,
            Modifier.padding(bottom = scaledDp(0.5f)),
            color = if (isMatchBreak) LocalAppColors.current.matchBreakScoreText else MatchScoreText,
            fontSize = dpToSp(scaledDp(3.2f)),
            fontFamily = appFont("regular"),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The dropdown lists the non-null tournaments and writes the chosen one to
 * viewModel.selectedTournament.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TournamentSelector(viewModel: LiveScoreViewModel, tournaments: List<LiveScore.Tournament?>, config: Config) {

    // rememberSaveable keeps the open or closed state across configuration changes.
    var expanded by rememberSaveable { mutableStateOf(false) }

    Box {
        // The width is taken from screenWidthFraction with 0.546, about twice the week selector's
        // 0.27.
        Surface(
            Modifier.width(screenWidthFraction(0.546f)).wrapContentHeight(),
            color = LocalAppColors.current.selectorBackground
        ) {
            // Tapping the anchor toggles the menu, and dismissing it closes the menu.
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = { expanded = !expanded }
            ) {
                // The field is read-only and only shows the current selection. menuAnchor
                // positions the menu under it.
                TextField(
                    value = viewModel.getSelectedTournament()?.name ?: "",
                    onValueChange = {},
                    readOnly = true,
                    modifier = Modifier.menuAnchor()
                )

                // The menu only closes through a dismiss request or an item click.
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false }
                ) {
                    // Null entries are dropped, and an entry with no name shows as an empty item.
                    tournaments.filterNotNull().forEach { tournament ->
                        DropdownMenuItem(
                            text = { Text(tournament.name ?: "") },
                            onClick = {
                                viewModel.selectedTournament.value = tournament
                                expanded = false
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Offers one item per fixture entry and writes the chosen week to viewModel.selectedWeek.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun WeekSelector(viewModel: LiveScoreViewModel, config: Config) {
    // Kept separately from the tournament selector's state, so each menu opens on its own.
    var expanded by rememberSaveable { mutableStateOf(false) }

    Box {
        // This selector is narrower than the tournament one, using 0.27 of the width from
        // screenWidthFraction.
        Surface(
            Modifier.width(screenWidthFraction(0.27f)).wrapContentHeight(),
            color = LocalAppColors.current.selectorBackground
        ) {
            // Toggling works the same way as in TournamentSelector.
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = { expanded = !expanded }
            ) {
                // Shows an empty field until a week is selected.
                TextField(
                    value = viewModel.getSelectedWeek() ?: "",
                    onValueChange = {},
                    readOnly = true,
                    modifier = Modifier.menuAnchor()
                )

                // The menu is empty until fixtures are loaded.
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false }
                ) {
                    // Items are not deduplicated, so two fixture entries with the same week, for
                    // example in different groups, show that week twice. Picking an entry with a
                    // null week writes null.
                    viewModel.fixtures.value?.fixture?.filterNotNull()?.forEach { f ->
                        DropdownMenuItem(
                            text = { Text(f.week ?: "") },
                            onClick = {
                                viewModel.selectedWeek.value = f.week
                                expanded = false
                            }
                        )
                    }
                }
            }
        }
    }
}
