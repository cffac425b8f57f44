/*
 * Wraps one current match so it can be emitted inside a lazy list. Invoking it with an item scope
 * draws the home logo, the match row and the away logo across a centred row, and draws nothing
 * when the match is null.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.model.CurrentMatches
import app.menu2.MenuUtils

class CurrentMatchItem(val net: CurrentMatches.CurrentMatch?) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Reading the property once into a local lets the null check smart-cast m for every use
        // below.
        val m = net
        if (m != null) {
            Box(
                modifier = Modifier
                    .width(MenuUtils.minPercentToDp(100.0f))
                    .padding(MenuUtils.minPercentToDp(3.0f)),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Missing logo values become empty strings, while the team names are passed
                    // through unchanged.
                    WidgetViews.drawTeamLogo(m.homeTeamLogo.orEmpty(), m.homeTeamName)
                    WidgetViews.drawMatchRow(m)
                    WidgetViews.drawTeamLogo(m.awayTeamLogo.orEmpty(), m.awayTeamName)
                }
            }
        }
    }
}
