/*
 * Draws a tournament's name as one regular-weight line, coloured with the theme's tournamentName
 * colour and sized through minPercentToDp(3.5f). A string resource is used when the tournament has
 * no name.
 */
package app.ui.templates

import app.menu2.MenuUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.brivotor.core.domain.model.LiveScore
import i1.dc_2
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import app.di.Strings

class TournamentNameText(private val tournament: LiveScore.Tournament) {

    @Composable
    fun Content() {
        // The fallback applies only when the name is null, so an empty name is drawn as blank
        // text.
        val name = tournament.name ?: stringResource(Strings.super_lig)

        // With TextOverflow.Visible and one line, a long name is not ellipsized and can draw past
        // its bounds.
        dc_2.b(
            text = name,
            color = LocalAppColors.current.tournamentName,
            fontSize = MenuUtils.spToTextUnit(
                MenuUtils.minPercentToDp(
                    3.5f
                )
            ),
            fontFamily = FontUtils.toFontWeight("regular"),
            overflow = TextOverflow.Visible,
            maxLines = 1,
        )
    }
}
