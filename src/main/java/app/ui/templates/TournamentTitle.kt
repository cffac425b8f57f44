/*
 * Renders a tournament name for the dropdown as one regular-weight line in the theme's dropdown
 * text color, falling back to a string resource when the name is null.
 */
package app.ui.templates

import com.brivotor.core.domain.model.LiveScore
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.ui.typography.LocalAppColors
import app.ui.typography.toFontWeight
import app.menu2.minPercentToDp
import app.menu2.spToTextUnit
import app.di.Strings

@Composable
fun TournamentTitle(tournament: LiveScore.Tournament) {
    // With maxLines set to 1 and Visible overflow, long names stay on one line without an ellipsis
    // and may draw past the item's bounds.
    Text(
        text = tournament.name ?: stringResource(Strings.super_lig),
        color = LocalAppColors.current.dropdownText,
        fontSize = 3.5f.minPercentToDp().spToTextUnit(),
        fontFamily = "regular".toFontWeight(),
        overflow = TextOverflow.Visible,
        maxLines = 1
    )
}
