/*
 * Lays out one next-match card row inside a ConstraintLayout scope the caller supplies: the home
 * team's name and logo, a centre box with the match info, then the away team's logo and name. On
 * each composition the scope is reset and three references are created. The centre box anchors
 * both team rows, which attach to its start and end edges and share its vertical centre. Team
 * names fall back to an empty string when null. They take their colour, scaled font size and font
 * type from the config's title settings and are limited to one line.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.NextMatchModel
import i1.dc_2
import o9.s_2
import app.ui.typography.fontFamilyFor
import app.menu2.scaledDp
import app.menu2.scaledFontSize
import app.menu2.textUnitOf
import ui.titleColor as configColor

/**
 * Call this only inside the ConstraintLayout content that owns teamScope, because constrainAs
 * places only children of that layout.
 */
@Composable
fun NextMatchCardContent(
    reloadTrigger: MutableState<Unit>,
    teamScope: ConstraintLayoutScope,
    onMatchClick: () -> Unit,
    match: NextMatchModel.Match,
    config: Config
) {
    reloadTrigger.value = Unit
    // Clearing the scope's references first lets createRefs give out the same ids on each
    // recomposition instead of adding new ones to the scope.
    teamScope.reset()

    // Constraint references
    val (refHomeTeamName, refAwayTeamName, refRow) = teamScope.createRefs()

    // Home team: name followed by logo
    Row(
        modifier = with(teamScope) {
            // Pins the home row's end edge to the centre box's start, so the home name and logo
            // sit directly left of the match info and line up with its vertical centre.
            Modifier.constrainAs(refHomeTeamName) {
                end.linkTo(refAwayTeamName.start)
                centerVerticallyTo(refAwayTeamName)
            }
        },
        horizontalArrangement = Arrangement.spacedBy(scaledDp(2f)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Home Team Name
        dc_2.b(
            text = match.homeTeamName ?: "",
            modifier = androidx.compose.foundation.b_2.a(
                f_2.u(scaledDp(31f), Modifier),
                62
            ),
            color = configColor(config, config.title.fontColorDark),
            fontSize = textUnitOf(scaledFontSize(config.title.fontSize)),
            fontFamily = fontFamilyFor(config.title.fontType),
            textAlign = TextAlign.End,
            maxLines = 1
        )

        // Home Team Logo
        Image(
            painter = s_2.a(match.homeTeamLogo),
            contentDescription = "homeTeamLogo",
            modifier = f_2.q(scaledDp(5f), Modifier)
        )
    }

    // Match info between the teams
    Box(
        modifier = with(teamScope) {
            // This reference marks the centre box, whatever its name says. Centring it in the
            // parent makes it the anchor that both team rows position against.
            Modifier.constrainAs(refAwayTeamName) {
                centerTo(parent)
            }
        }
    ) {
        // The centre shows MatchScoreText given the whole match, so the text there depends on that
        // composable, not on this layout.
        MatchScoreText(match)
    }

    // Away team: logo followed by name
    Row(
        modifier = with(teamScope) {
            // Mirrors the home row: its start edge is tied to the centre box's end, so the logo
            // comes first beside the match info and the name reads outward.
            Modifier.constrainAs(refRow) {
                start.linkTo(refAwayTeamName.end)
                centerVerticallyTo(refAwayTeamName)
            }
        },
        horizontalArrangement = Arrangement.spacedBy(scaledDp(2f)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Away Team Logo
        Image(
            painter = s_2.a(match.awayTeamLogo),
            contentDescription = "awayTeamLogo",
            modifier = f_2.q(scaledDp(5f), Modifier)
        )

        // Away Team Name
        dc_2.b(
            text = match.awayTeamName ?: "",
            modifier = androidx.compose.foundation.b_2.a(
                f_2.u(scaledDp(31f), Modifier),
                62
            ),
            color = configColor(config, config.title.fontColorDark),
            fontSize = textUnitOf(scaledFontSize(config.title.fontSize)),
            fontFamily = fontFamilyFor(config.title.fontType),
            maxLines = 1
        )
    }
}
