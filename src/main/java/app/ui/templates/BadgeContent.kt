/*
 * Renders the search view model's badge count as text in the theme's g1 colour, with the font size
 * taken from minPercentToDp(2f) through spToTextUnit and the "regular" font family.
 */
package app.ui.templates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.state.SearchViewModel2
import app.ui.typography.LocalAppColors
import app.ui.typography.toFontFamily
import app.menu2.minPercentToDp
import app.menu2.spToTextUnit

class BadgeContent(val searchViewModel: SearchViewModel2) : Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(badgeScope: RowScope, composer: Composer, changed: Int) {
        // The count is read through intValue each time this runs and is shown in decimal, so a
        // count of 7 displays as "7".
        Text(
            text = searchViewModel.badgeCount.intValue.toString(),
            color = LocalAppColors.current.g1,
            fontSize = minPercentToDp(2f).spToTextUnit(),
            fontFamily = "regular".toFontFamily(),
        )
    }
}
