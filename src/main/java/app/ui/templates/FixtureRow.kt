/*
 * Lays out one fixture as home team, score and away team inside a ConstraintLayout, with the score
 * centered on the parent. The home row's end is linked to the score's start, and the away row's
 * start to the score's end. The two rows therefore mirror each other: name then logo on the left,
 * logo then name on the right. Null team names are shown as empty strings.
 */
package app.ui.templates

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.brivotor.core.domain.model.Fixture
import o9.rememberUrlPainter
import app.ui.typography.LocalAppColors
import app.ui.typography.fontFamilyOf
import app.menu2.dpToSp
import app.menu2.percentDp

/**
 * The opt-in is there because basicMarquee, used on both team names, is an experimental Foundation
 * API.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun FixtureRow(match: Fixture.FixtureData.Match): @Composable () -> Unit = {
    ConstraintLayout {
        val (homeRef, scoreRef, awayRef) = createRefs()
        Row(
            modifier = Modifier.constrainAs(homeRef) { end.linkTo(scoreRef.start) },
            horizontalArrangement = Arrangement.spacedBy(percentDp(2f)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The name gets a fixed width of 31 percent units and a single line, so a long name
            // scrolls via basicMarquee instead of wrapping. End alignment keeps a short home name
            // next to its logo.
            Text(
                text = match.homeTeamName.orEmpty(),
                fontSize = dpToSp(percentDp(3.5f)),
                color = LocalAppColors.current.teamNameText,
                modifier = Modifier.width(percentDp(31f)).basicMarquee(),
                fontFamily = fontFamilyOf("regular"),
                textAlign = TextAlign.End,
                maxLines = 1
            )
            Image(
                painter = rememberUrlPainter(match.homeTeamLogo),
                contentDescription = "homeTeamLogo",
                modifier = Modifier.size(percentDp(5f))
            )
        }
        // Only the score box is constrained to the parent. Both team rows are placed relative to
        // it, so a wider score pushes them outward.
        Box(modifier = Modifier.constrainAs(scoreRef) { centerTo(parent) }) {
            MatchScore(match)
        }
        Row(
            modifier = Modifier.constrainAs(awayRef) { start.linkTo(scoreRef.end) },
            horizontalArrangement = Arrangement.spacedBy(percentDp(2f)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = rememberUrlPainter(match.awayTeamLogo),
                contentDescription = "awayTeamLogo",
                modifier = Modifier.size(percentDp(5f))
            )
            Text(
                text = match.awayTeamName.orEmpty(),
                fontSize = dpToSp(percentDp(3.5f)),
                color = LocalAppColors.current.teamNameText,
                modifier = Modifier.width(percentDp(31f)).basicMarquee(),
                fontFamily = fontFamilyOf("regular"),
                maxLines = 1
            )
        }
    }
}
