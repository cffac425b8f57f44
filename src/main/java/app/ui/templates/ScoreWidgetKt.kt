/*
 * Draws a live-score widget in Jetpack Compose from a `Data` object and a Hilt-provided
 * `LiveScoreViewModel`. `LiveScoreContent` is the entry point. It copies flags, the column count
 * and the visible-row count into the view model, starts a refresh `Timer` and shows one section:
 * standings, current matches or fixtures. A `CollapseHeader` always follows that section. During
 * composition each section writes the size of its full list into `totalCount` and shows only the
 * first `visibleCount` rows; the header switches `visibleCount` between `columnCount` and
 * `totalCount`. The league, group and week dropdowns write the selection into view-model state or
 * into `selectedTournamentId`, which the sections read when they recompose.
 */
@file:JvmName("ScoreWidgetKt")
package app.ui.templates

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.compose.rememberAsyncImagePainter
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.Fixture
import com.brivotor.core.domain.model.LiveScore
import kotlinx.coroutines.launch
import app.shimmer.Surface as WidgetSurface
import app.ui.typography.LocalAppColors
import app.ui.typography.toFontWeight
import app.di.R
import app.menu2.abbreviateText
import app.menu2.quarterStepToDp as convertToDp
import app.menu2.minPercentToDp
import app.menu2.screenPercentToDp
import app.menu2.spToTextUnit
import app.menu2.themeBackground
import app.utils.dayName as weekdayName
import app.menu2.widgetPadding
import app.livescore.LiveScoreViewModel
import app.livescore.RefreshTimerTask2
import app.ui.components.HorizontalSpacer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Timer

// Id of the tournament that is picked from the live score data.
@JvmField val selectedTournamentId = mutableIntStateOf(52)

/**
 * Shows a tournament picker, then a time line and a status line for each visible current match,
 * then the view model's next-match text. Rows come from `viewModel.currentMatchItems`, which is
 * read directly on every composition.
 */
@Composable
fun CurrentMatches(config: Config, tournaments: List<LiveScore.Tournament>, viewModel: LiveScoreViewModel) {
    Surface(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        Column(
            modifier = Modifier.background(LocalAppColors.current.cardBackground)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                LeagueSelector(config, tournaments, viewModel)
            }
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = minPercentToDp(2.5f)),
                verticalArrangement = Arrangement.spacedBy(minPercentToDp(0.25f)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val currentMatchItems = viewModel.currentMatchItems
                // Sets `totalCount` on every composition, so the expand action in `CollapseHeader`
                // can reveal exactly this many rows.
                viewModel.totalCount.intValue = currentMatchItems.size
                // `take` returns the whole list when `visibleCount` is larger than it, so 3 items
                // with a count of 5 shows all 3. A negative count makes `take` throw, so
                // `visibleCount` must stay at zero or above.
                for (item in currentMatchItems.take(viewModel.visibleCount.intValue)) {
                    // A null item also counts as timed, because null is not equal to the literal
                    // "MB".
                    val isTimed = item?.matchTime != "MB"
                    var matchTime = ""
                    if (item != null) {
                        try {
                            val scheduledDate = item.scheduledDate
                            if (scheduledDate != null) {
                                // Characters 11 to 15 of a value shaped like yyyy-MM-ddTHH:mm:ss
                                // are the HH:mm part. A shorter string makes `substring` throw,
                                // the empty catch swallows it, and the time stays empty.
                                matchTime = scheduledDate.substring(11, 16)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // The first line always shows the raw `matchTime`, or empty text for a null
                    // item or a null field.
                    Text(
                        text = item?.matchTime.orEmpty(),
                        color = LocalAppColors.current.titleColor,
                        fontSize = spToTextUnit(minPercentToDp(3.4f)),
                        fontFamily = toFontWeight("regular"),
                        textAlign = TextAlign.Center
                    )
                    ConstraintLayout(modifier = Modifier) {
                        val statusRef = createRef()
                        // Timed matches show the HH:mm slice cut from `scheduledDate`; untimed
                        // ones ("MB") repeat the raw `matchTime` instead.
                        Text(
                            text = if (isTimed) matchTime else item?.matchTime.orEmpty(),
                            modifier = Modifier.constrainAs(statusRef) { centerTo(parent) },
                            color = LocalAppColors.current.textColor,
                            fontSize = spToTextUnit(minPercentToDp(3.4f)),
                            fontFamily = toFontWeight("regular")
                        )
                    }
                    Spacer(modifier = Modifier.height(minPercentToDp(0.5f)))
                }
                // Because this reads `value` from a state holder, the line recomposes when that
                // state changes; a null value hides the line.
                val nextMatchText = viewModel.nextMatchText.value
                if (nextMatchText != null) {
                    Text(
                        text = nextMatchText,
                        color = LocalAppColors.current.subtitleColor,
                        fontSize = spToTextUnit(minPercentToDp(3.4f)),
                        fontFamily = toFontWeight("regular"),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Shows a league table: a tournament picker, an optional group picker, a header row, then one row
 * per visible team with its rank, logo, name and three stat columns.
 */
@Composable
fun Standings(config: Config, tournaments: List<LiveScore.Tournament>, viewModel: LiveScoreViewModel) {
    // This number is passed through `minPercentToDp` and then `spToTextUnit` for all header and
    // row text here.
    val fontSize = 3.5f
    Surface(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        Column(
            modifier = Modifier.background(LocalAppColors.current.cardBackground)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(minPercentToDp(3f)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LeagueSelector(config, tournaments, viewModel)
                // Group selector (Grup A, Grup B, etc.), only for cup tournaments
                if (viewModel.standings.value?.tournament?.isCup == true) {
                    // The filter drops null groups and groups with a null name, so the `?: ""`
                    // fallback in the map is never reached.
                    val groupNames = viewModel.standings.value?.groups
                        ?.filter { it?.name != null }
                        ?.map { it?.name ?: "" }
                    // A null or empty name list shows no group picker, even for a cup.
                    if (groupNames != null && groupNames.isNotEmpty()) {
                        GroupTabs(config, groupNames, viewModel)
                    }
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(minPercentToDp(1.25f)),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The 0.8 / 0.2 weights match the team rows below, so the three header letters
                    // sit over the three stat columns.
                    Spacer(modifier = Modifier.weight(0.8f))
                    Row(
                        modifier = Modifier.weight(0.2f),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // "O" (Oynanan)
                        Text(
                            text = " O",
                            color = LocalAppColors.current.textColor,
                            fontSize = spToTextUnit(minPercentToDp(fontSize)),
                            fontFamily = toFontWeight("regular")
                        )
                        // "Av" (Averaj)
                        Text(
                            text = "Av",
                            color = LocalAppColors.current.textColor,
                            fontSize = spToTextUnit(minPercentToDp(fontSize)),
                            fontFamily = toFontWeight("regular")
                        )
                        // "P" (Puan)
                        Text(
                            text = " P",
                            color = LocalAppColors.current.textColor,
                            fontSize = spToTextUnit(minPercentToDp(fontSize)),
                            fontFamily = toFontWeight("regular")
                        )
                    }
                }

                // Team rows
                val group = viewModel.standings.value?.groups
                    ?.firstOrNull { it?.name == viewModel.selectedGroup.value }
                // With no group chosen, the first group's table is shown. With a chosen name that
                // matches no group, `group` is null, so no rows are drawn and `totalCount` becomes
                // 0.
                val teamRows = if (viewModel.selectedGroup.value == null) {
                    viewModel.standings.value?.groups?.firstOrNull()?.standings
                } else {
                    group?.standings
                }
                // A null table counts as 0 rows, which `CollapseHeader` then uses as its expand
                // target.
                viewModel.totalCount.intValue = teamRows?.size ?: 0
                // The index counts positions in the visible slice, so the rank shown is `index +
                // 1` in list order, not a value from the data.
                teamRows?.take(viewModel.visibleCount.intValue)?.forEachIndexed { index, team ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Row(
                            modifier = Modifier.weight(0.8f),
                            horizontalArrangement = Arrangement.spacedBy(minPercentToDp(1.25f)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            //Takım sıralaması gösterimi
                            Text(
                                text = "${index + 1}",
                                modifier = Modifier.width(minPercentToDp(5f)),
                                color = LocalAppColors.current.textColor,
                                fontSize = spToTextUnit(minPercentToDp(fontSize)),
                                fontFamily = toFontWeight("regular")
                            )
                            // Coil's `rememberAsyncImagePainter` loads the team logo, whatever
                            // model `team?.teamLogo` holds, each time the row is composed.
                            Image(
                                painter = rememberAsyncImagePainter(team?.teamLogo),
                                contentDescription = "teamLogo",
                                modifier = Modifier.size(minPercentToDp(5f))
                            )
                            HorizontalSpacer(2f, Modifier)
                            //Takım adı gösterimi
                            Text(
                                text = team?.teamName ?: "",
                                color = LocalAppColors.current.textColor,
                                fontSize = spToTextUnit(minPercentToDp(fontSize)),
                                fontFamily = toFontWeight("regular"),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        // The weight 0.2 matches the header's stat row, so each value sits under
                        // its letter.
                        Row(
                            modifier = Modifier.weight(0.2f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            //Oynadığı maç sayısı
                            Text(
                                text = team?.played?.let { abbreviateText(it) } ?: "´ ",
                                color = LocalAppColors.current.textColor,
                                fontSize = spToTextUnit(minPercentToDp(fontSize)),
                                fontFamily = toFontWeight("bold")
                            )
                            //averaj
                            Text(
                                text = team?.average?.let { abbreviateText(it) } ?: "  ",
                                color = LocalAppColors.current.textColor,
                                fontSize = spToTextUnit(minPercentToDp(fontSize)),
                                fontFamily = toFontWeight("bold")
                            )
                            //Puan (point)
                            Text(
                                text = team?.point?.let { abbreviateText(it) } ?: "  ",
                                color = LocalAppColors.current.textColor,
                                fontSize = spToTextUnit(minPercentToDp(fontSize)),
                                fontFamily = toFontWeight("bold")
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(minPercentToDp(0.25f)))
                }
            }
        }
    }
}

/**
 * Draws one tab whose colours depend on whether `selectedTab` equals `index`. A click writes
 * `index` into the shared state, so every tab bound to the same state recomposes, and only the tab
 * with the matching index shows as selected.
 */
@Composable
fun TabItem(title: String, modifier: Modifier, index: Int, selectedTab: MutableState<Int>) {
    val isSelected = selectedTab.value == index
    val fontSize = 3.5f

    // The tab's height comes from `screenPercentToDp(0.1f)`; the caller's modifier is applied
    // before it.
    Box(
        modifier = modifier
            .height(screenPercentToDp(0.1f))
            .background(
                if (isSelected) LocalAppColors.current.tabSelectedBackground else LocalAppColors.current.tabBackground
            )
            .clickable { selectedTab.value = index },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = title,
            color = if (isSelected) LocalAppColors.current.tabSelectedText else LocalAppColors.current.tabUnselectedText,
            fontSize = spToTextUnit(minPercentToDp(fontSize)),
            fontFamily = toFontWeight("bold")
        )
    }
}

/**
 * Shows a dropdown of group names and writes the picked name into `viewModel.selectedGroup`, which
 * `Standings` and `FixtureList` use for filtering.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupTabs(config: Config, groups: List<String>, viewModel: LiveScoreViewModel) {
    // Returning on an empty list also keeps `groups.first()` below from throwing
    // `NoSuchElementException`.
    if (groups.isEmpty()) return
    // `rememberSaveable` keeps the menu's open or closed state across configuration changes.
    val expanded = rememberSaveable { mutableStateOf(false) }
    Surface(
        modifier = Modifier.width(screenPercentToDp(0.15f)).wrapContentHeight(),
        shape = RoundedCornerShape(12),
        color = LocalAppColors.current.dropdownBackground
    ) {
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = it }
        ) {
            // When no group is chosen yet, the first name is only displayed; `selectedGroup` stays
            // null until the user picks one.
            Text(
                text = viewModel.selectedGroup.value ?: groups.first(),
                modifier = Modifier.menuAnchor(),
                color = LocalAppColors.current.textColor,
                fontSize = spToTextUnit(minPercentToDp(3.5f)),
                fontFamily = toFontWeight("bold")
            )
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // Each item sets `selectedGroup` to its name and then closes the menu.
                groups.forEach { group ->
                    DropdownMenuItem(
                        text = { Text(text = group) },
                        onClick = {
                            viewModel.selectedGroup.value = group
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows fixtures for one week: pickers for the tournament, an optional group and the week, then
 * the visible matches grouped under a header for each day.
 */
@SuppressLint("SimpleDateFormat")
@Composable
fun FixtureList(config: Config, tournaments: List<LiveScore.Tournament>, viewModel: LiveScoreViewModel) {
    Surface(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // A single `Calendar` is created per composition and reused to format every day header
        // below.
        val calendar = Calendar.getInstance()
        // An entry matches when its week equals selectedWeek and either it has no group, no group
        // is selected yet, or its group equals selectedGroup.
        val fixtureItems: Fixture.FixtureData? = viewModel.fixtures.value?.fixture
            ?.firstOrNull {
                // Only the first matching entry is used. For example, with week 3 and group "B"
                // selected, an entry (week 3, group "A") is skipped, while (week 3, group null)
                // matches. A null `selectedWeek` matches only entries whose week is also null.
                it?.week == viewModel.selectedWeek.value
                        && (viewModel.selectedGroup.value == null
                        || (it?.group?.equals(viewModel.selectedGroup.value) ?: true))
            }
        // Counts matches, not days, so expanding reveals every match of the chosen entry.
        viewModel.totalCount.intValue = fixtureItems?.matches?.size ?: 0
        Column(
            modifier = Modifier.background(LocalAppColors.current.cardBackground)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                LeagueSelector(config, tournaments, viewModel)
                // The group picker appears only for a cup whose selected entry has a group;
                // otherwise the row holds the two other pickers.
                if (viewModel.fixtures.value?.tournament?.isCup == true && fixtureItems?.group != null) {
                    // `distinct` keeps the first occurrence of each name, so the groups appear in
                    // the order the fixture list first lists them.
                    val groupNames = viewModel.fixtures.value?.fixture
                        ?.filter { it?.group != null }
                        ?.map { it?.group ?: "" }
                        ?.distinct() ?: emptyList()
                    GroupTabs(config, groupNames, viewModel)
                }
                // The week picker is always shown, whatever the tournament type.
                WeekSelector(viewModel, config)
            }
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = minPercentToDp(2.5f)),
                verticalArrangement = Arrangement.spacedBy(minPercentToDp(1.25f)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Matches grouped by their day (yyyy-MM-dd)
                val matchGroups = fixtureItems?.matches
                    ?.take(viewModel.visibleCount.intValue)
                    ?.groupBy { it?.scheduledDate?.take(10) }
                if (matchGroups != null) {
                    // A null key, from a null `scheduledDate`, makes its own group with an empty
                    // header.
                    for ((stringDate, dateMatches) in matchGroups) {
                        val dateText = if (stringDate == null) {
                            ""
                        } else {
                            val dateFormat = "yyyy-MM-dd"
                            val date: Date? = try {
                                // `SimpleDateFormat` uses the default time zone. An unparseable
                                // text throws `ParseException`, and the catch turns it into null,
                                // which gives an empty header.
                                SimpleDateFormat(dateFormat).parse(stringDate)
                            } catch (e: Exception) {
                                null
                            }
                            if (date == null) {
                                ""
                            } else {
                                // Sets the shared calendar to this day before reading its fields.
                                // `DAY_OF_MONTH` starts at 1, while `MONTH` starts at 0 for
                                // January, which is why the `when` below starts at 0.
                                calendar.time = date
                                val day = calendar.get(Calendar.DAY_OF_MONTH)
                                val monthName = when (calendar.get(Calendar.MONTH)) {
                                    0 -> stringResource(R.string.january)
                                    1 -> stringResource(R.string.february)
                                    2 -> stringResource(R.string.march)
                                    3 -> stringResource(R.string.april)
                                    4 -> stringResource(R.string.may)
                                    5 -> stringResource(R.string.june)
                                    6 -> stringResource(R.string.july)
                                    7 -> stringResource(R.string.august)
                                    8 -> stringResource(R.string.september)
                                    9 -> stringResource(R.string.october)
                                    10 -> stringResource(R.string.november)
                                    11 -> stringResource(R.string.december)
                                    else -> ""
                                } //maçın düştüğü ay
                                "$day $monthName ${weekdayName(calendar)}"
                            }
                        }
                        Text(
                            text = dateText,
                            color = LocalAppColors.current.subtitleColor,
                            fontSize = spToTextUnit(minPercentToDp(3.4f)),
                            fontFamily = toFontWeight("regular"),
                            textAlign = TextAlign.Center
                        )
                        for (match in dateMatches) {
                            // Same rule as in `CurrentMatches`: anything other than "MB", null
                            // included, is treated as timed.
                            val isTimed = match?.matchTime != "MB"
                            val matchTime = if (match != null) {
                                try {
                                    // A null `scheduledDate` gives an empty time. A value shorter
                                    // than 16 characters throws, and the catch also turns that
                                    // into empty text.
                                    match.scheduledDate?.substring(11, 16) ?: ""
                                } catch (e: Exception) {
                                    ""
                                }
                            } else {
                                ""
                            }
                            // The status text is centred inside its own `ConstraintLayout` for
                            // each match.
                            ConstraintLayout(modifier = Modifier) {
                                val statusRef = createRef()
                                Text(
                                    text = if (isTimed) matchTime else match?.matchTime.orEmpty(),
                                    modifier = Modifier.constrainAs(statusRef) { centerTo(parent) },
                                    color = LocalAppColors.current.textColor,
                                    fontSize = spToTextUnit(minPercentToDp(3.4f)),
                                    fontFamily = toFontWeight("regular")
                                )
                            }
                            Spacer(modifier = Modifier.height(minPercentToDp(0.5f)))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows an action text that switches the visible row count between `columnCount` and `totalCount`,
 * and flips the caller's expansion flag.
 */
@Composable
fun CollapseHeader(
    config: Config,
    viewModel: LiveScoreViewModel,
    isCollapse: MutableState<Boolean>,
    cid: Int
) {
    // The coroutine scope is tied to this composable and is used to run the click handler.
    val scope = rememberCoroutineScope()
    WidgetSurface {
        Box(
            modifier = Modifier
                .background(LocalAppColors.current.cardBackground)
                .fillMaxSize()
                .padding(end = minPercentToDp(4f), bottom = minPercentToDp(4f)),
            contentAlignment = Alignment.Center
        ) {
            // Offers "all list" while only the column count is visible, otherwise "collapse list"
            val isCollapsed = viewModel.visibleCount.intValue == viewModel.columnCount
            Text(
                text = stringResource(if (isCollapsed) R.string.all_list else R.string.collapse_list),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable {
                        scope.launch {
                            // Flips the flag first, then applies the new count. With `totalCount`
                            // 18 and `columnCount` 4, the first click sets 18 rows and the second
                            // sets 4 again.
                            isCollapse.value = !isCollapse.value
                            viewModel.visibleCount.intValue =
                                if (isCollapse.value) viewModel.totalCount.intValue else viewModel.columnCount
                        }
                    },
                color = LocalAppColors.current.actionTextColor,
                fontSize = spToTextUnit(minPercentToDp(4f)),
                fontFamily = toFontWeight("medium")
            )
        }
    }
}

/**
 * Entry point. It returns early unless the data is active and has live-score content and a config.
 * It then configures the view model, starts refreshing and draws the first enabled section with
 * its collapse header.
 */
@Composable
fun LiveScoreContent(data: Data, activityState: Int) {
    // Only an explicit false stops here; a null `isActive` goes on to render.
    if (data.isActive == false) return
    val liveScoreData = data.liveScore ?: return
    BoxWithConstraints {
        // `hiltViewModel` returns the instance scoped to the current owner, so the timer and
        // counts survive recomposition.
        val viewModel: LiveScoreViewModel = hiltViewModel()
        val isExpanded = rememberSaveable { mutableStateOf(false) }
        // The remembered list is cleared on every composition and refilled inside the `Surface`
        // below, so the sections always get the current tournaments without duplicates.
        val tournaments = remember { ArrayList<LiveScore.Tournament>() }
        tournaments.clear()
        // Without a config, nothing is drawn and no timer is started.
        val config = data.config ?: return@BoxWithConstraints

        // Missing flags count as false; if all three end up false, the widget draws nothing.
        viewModel.showStandings = liveScoreData.showStandings ?: false
        viewModel.showLiveScore = liveScoreData.showLiveScore ?: false
        viewModel.showFixture = liveScoreData.showFixture ?: false
        if (viewModel.showStandings || viewModel.showLiveScore || viewModel.showFixture) {
            // `columnCount` must be set before the sections and `CollapseHeader` compare or apply
            // it.
            viewModel.columnCount = config.widget.columnCount
            val expanded = isExpanded.value
            // While collapsed, every composition resets the visible count to the column count;
            // while expanded, the count set by `CollapseHeader` is kept.
            viewModel.visibleCount.intValue =
                if (expanded) viewModel.visibleCount.intValue else config.widget.columnCount

            // Restores the tournament stored in the file-level `selectedTournamentId`. If no
            // tournament has that id, `selectedTournament` keeps its previous value.
            liveScoreData.tournaments
                ?.firstOrNull { it != null && it.id == selectedTournamentId.intValue }
                ?.let { viewModel.selectedTournament.value = it }

            // Refresh timer, started once per view model
            val interval = config.widget.interval * 1000L
            // The null check means one timer per view model, however often this recomposes.
            if (viewModel.timer == null) {
                val timer = Timer()
                timer.scheduleAtFixedRate(RefreshTimerTask2(viewModel), interval, interval)
                viewModel.timer = timer
            }

            WidgetSurface {
                // Keyed on `Unit`, so `refresh` runs once when this enters composition, not on
                // every recomposition.
                LaunchedEffect(Unit) {
                    viewModel.refresh()
                }
            }
            val lifecycleOwner = LocalLifecycleOwner.current
            WidgetSurface {
                // Cancels the timer when the lifecycle reaches `ON_DESTROY`, and clears it so a
                // later composition can start a new one. `onDispose` removes the observer, and a
                // new lifecycle owner registers a fresh one.
                DisposableEffect(lifecycleOwner) {
                    val observer = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            viewModel.timer?.cancel()
                            viewModel.timer = null
                        }
                    }
                    lifecycleOwner.lifecycle.addObserver(observer)
                    onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
                }
            }

            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .themeBackground(config.widget.bgColorDark, config.widget.bgColorLight)
                    .widgetPadding(config.widget.padding),
                shape = RoundedCornerShape(convertToDp(config.cell.radius)),
                shadowElevation = convertToDp(config.cell.shadowRate)
            ) {
                // The list is filled before the sections in the `Column` read it, because this
                // runs first in the same content lambda.
                liveScoreData.tournaments?.filterNotNull()?.let { tournaments.addAll(it) }
                Column(modifier = Modifier.fillMaxSize()) {
                    // Content depends on the enabled section
                    if (viewModel.showStandings) {
                        Standings(config, tournaments, viewModel)
                    } else if (viewModel.showLiveScore) {
                        CurrentMatches(config, tournaments, viewModel)
                    } else if (viewModel.showFixture) {
                        FixtureList(config, tournaments, viewModel)
                    }
                    // Passing `isExpanded` lets the header's toggle be saved through
                    // `rememberSaveable` above.
                    CollapseHeader(config, viewModel, isExpanded, activityState)
                }
            }
        }
    }
}

/**
 * Shows a dropdown of tournaments and stores the pick both in the view model and in
 * `selectedTournamentId`, the id that `LiveScoreContent` restores on each composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeagueSelector(config: Config, tournaments: List<LiveScore.Tournament>, viewModel: LiveScoreViewModel) {
    val expanded = rememberSaveable { mutableStateOf(false) }

    // The picker's width comes from `screenPercentToDp(0.446f)`.
    Surface(
        modifier = Modifier.width(screenPercentToDp(0.446f)).wrapContentHeight(),
        shape = RoundedCornerShape(12),
        color = LocalAppColors.current.dropdownBackground
    ) {
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = it }
        ) {
            // With no tournament selected, the anchor text is empty.
            Text(
                text = viewModel.selectedTournament.value?.name.orEmpty(),
                modifier = Modifier.menuAnchor(),
                color = LocalAppColors.current.textColor,
                fontSize = spToTextUnit(minPercentToDp(3.5f)),
                fontFamily = toFontWeight("bold"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // A tournament with a null id still becomes `selectedTournament`, but the stored
                // id keeps its old value. The next composition of `LiveScoreContent` may then
                // restore the older tournament.
                tournaments.forEach { tournament ->
                    DropdownMenuItem(
                        text = { Text(text = tournament.name.orEmpty()) },
                        onClick = {
                            tournament.id?.let { selectedTournamentId.intValue = it }
                            viewModel.selectedTournament.value = tournament
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows a dropdown of the fixture weeks and writes the pick to `selectedWeek`, which `FixtureList`
 * uses to find its entry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun WeekSelector(viewModel: LiveScoreViewModel, config: Config) {
    val expanded = rememberSaveable { mutableStateOf(false) }

    Surface(
        modifier = Modifier.width(screenPercentToDp(0.27f)).wrapContentHeight(),
        shape = RoundedCornerShape(12),
        color = LocalAppColors.current.dropdownBackground
    ) {
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = it }
        ) {
            Text(
                text = viewModel.selectedWeek.value?.toString().orEmpty(),
                modifier = Modifier.menuAnchor(),
                color = LocalAppColors.current.textColor,
                fontSize = spToTextUnit(minPercentToDp(3.5f)),
                fontFamily = toFontWeight("bold")
            )
            // The weeks are distinct and non-null, in first-appearance order rather than sorted.
            // They are rebuilt on every composition, and there are none when no fixtures are
            // loaded.
            val weeks = viewModel.fixtures.value?.fixture?.mapNotNull { it?.week }?.distinct().orEmpty()
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                weeks.forEach { week ->
                    DropdownMenuItem(
                        text = { Text(text = week.toString()) },
                        onClick = {
                            viewModel.selectedWeek.value = week
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }
}

/** A full-width column holding a widget's header content. */
@Composable
fun FixtureList(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Runs `content` inside a `Column`; `fillMaxWidth` is added after the caller's modifier.
    Column(modifier = modifier.fillMaxWidth()) { content() }
}
