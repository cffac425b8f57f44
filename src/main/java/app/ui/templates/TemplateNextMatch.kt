/*
 * Renders the next-match widget for a given config. It draws nothing unless both the config and
 * the next match id are present. The view model comes from Hilt, and its nextMatch value drives a
 * date line, a divider and a centred score badge built by MatchScoreText. A LaunchedEffect keyed
 * on the match id starts GetNextMatchContinuation on the IO dispatcher, and the loading indicator
 * follows the view model's playersStatus.
 */
package app.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.NextMatchModel
import com.brivotor.core.util.getThemeColor as themeColor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.components.LoadingIndicator
import app.shimmer.Surface as WidgetContainer
import app.ui.typography.LocalAppColors
import app.ui.typography.fontFamily
import app.ui.palette.DividerColor
import app.ui.palette.ScoreBadgeBackground as ScoreBadgeColor
import app.ui.palette.ScoreTextColor
import app.menu2.Resource as UiState
import app.menu2.appLocale
import app.menu2.themeAwareBackground as bgColor
import app.menu2.configPadding
import app.utils.dayName
import app.menu2.minPercentToDp as dp
import app.menu2.quarterStepToDp
import app.menu2.spToTextUnit
import app.menu2.themedBackground
import app.livescore.LiveScoreViewModel

@Composable
fun TemplateNextMatch(data: Data) {
    val config = data.config
    val matchId = data.nextMatch?.matchId
    // This return comes before hiltViewModel, so a missing config or match id composes nothing and
    // obtains no view model.
    if (config == null || matchId == null) return
    val vm: LiveScoreViewModel = hiltViewModel()
    WidgetContainer(
        modifier = Modifier.fillMaxWidth()
            .themedBackground(config.widget.bgColorDark, config.widget.bgColorLight)
            .configPadding(config.widget.padding),
    ) {
        Box(
            modifier = Modifier.bgColor(config.cell.bgColorDark, config.cell.bgColorLight)
                .clip(RoundedCornerShape(config.cell.radius.quarterStepToDp())),
        ) {
            // While this value is null, the box holds only the loading indicator.
            val m = vm.nextMatch.value
            if (m != null) {
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The Calendar uses the device's default time zone, which decides the day,
                    // month and year read out below.
                    val calendar = Calendar.getInstance()
                    // The first ten characters are read as yyyy-MM-dd; a shorter string is read
                    // whole and fails the parse below.
                    val day = m.scheduledDate?.take(10)
                    var dateText = ""
                    if (day != null) {
                        // An unparsable date leaves the date text empty
                        val date: Date? = try {
                            SimpleDateFormat("yyyy-MM-dd", appLocale).parse(day)
                        } catch (e: Exception) {
                            null
                        }
                        if (date != null) {
                            calendar.time = date
                            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                            // Calendar.MONTH is zero-based, so March reads 2 and becomes 3.
                            val month = calendar.get(Calendar.MONTH) + 1
                            val year = calendar.get(Calendar.YEAR)
                            val weekday = dayName(calendar)
                            // No zero padding is added, so day 7 of month 3 gives "7.3." followed
                            // by the year and the weekday name.
                            dateText = "$dayOfMonth.$month.$year $weekday"
                        }
                    }
                    Text(
                        text = dateText,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 3f.dp()),
                        color = themeColor(config.date.fontColorDark, config.date.fontColorLight),
                        fontSize = spToTextUnit(config.date.fontSize.quarterStepToDp()),
                        fontFamily = fontFamily(config.date.fontType),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(
                        modifier = Modifier.fillMaxWidth().height(0.25f.dp())
                            .background(DividerColor, RectangleShape),
                    )
                    // The fixed aspect ratio makes the row's height follow its width, and the
                    // score is centred in that row.
                    ConstraintLayout(modifier = Modifier.fillMaxWidth().aspectRatio(8.522727f)) {
                        val score = createRef()
                        Box(modifier = Modifier.constrainAs(score) { centerTo(parent) }) {
                            MatchScoreText(m)
                        }
                    }
                }
            }
            // This comes after the Column inside the Box, so it is drawn over the match content,
            // and it is drawn whether or not the match is loaded.
            LoadingIndicator(vm.playersStatus.value == UiState.Loading)
        }
    }
    // Keyed on matchId, the load runs when this enters composition and again whenever
    // matchId changes.
    LaunchedEffect(matchId) {
        // The child coroutine belongs to the effect's scope, so it is cancelled when matchId
        // changes or the widget leaves composition.
        launch(Dispatchers.IO) { app.livescore.GetNextMatchContinuation(vm, matchId)() }
    }
}

@Composable
fun MatchScoreText(match: NextMatchModel.Match) {
    // "MB" marks a match that has no score yet, so the kick-off time is shown instead
    val isFullTime = match.matchTime == "MB"
    // Characters 11 to 15 are taken, which is the time when the string has a ten-character date
    // and one separator first. A string shorter than sixteen characters throws, and that, like a
    // null date, gives an empty time.
    val localTime = try { match.scheduledDate?.substring(11, 16).orEmpty() } catch (e: Exception) { "" }
    val colors = LocalAppColors.current

    // The badge keeps a fixed width, and its colours follow the same flag as the text inside it.
    Box(
        modifier = Modifier.width(11f.dp())
            .background(if (isFullTime) colors.matchBadgeBackground else ScoreBadgeColor, RoundedCornerShape(25)),
        contentAlignment = Alignment.Center,
    ) {
        // A missing score is shown as empty, so a home score of 2 with no away score reads "2-".
        val score = "${match.homeScore ?: ""}-${match.awayScore ?: ""}"
        val text = if (isFullTime) localTime else score
        Text(
            text = text,
            modifier = Modifier.padding(bottom = 0.5f.dp()),
            color = if (isFullTime) colors.matchBadgeText else ScoreTextColor,
            fontSize = spToTextUnit(3.2f.dp()),
            fontFamily = fontFamily("regular"),
            textAlign = TextAlign.Center,
        )
    }
}
