/*
 * Builds parts of the team card: a form row that shows each result letter as its own bold Text,
 * and a labelled value that takes an equal share of its Row. Both take their text colours from
 * LocalAppColors, so they follow the theme.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.menu2.minPercentToDp
import app.ui.typography.LocalAppColors

/** The team's recent results, one letter per match, side by side. */
@Composable
internal fun row(performance: String?) {
    Row(horizontalArrangement = Arrangement.spacedBy(minPercentToDp(1f))) {
        // Whitespace and commas are dropped, so "W, D, L" and "WDL" both draw three letters. A
        // null or empty string draws an empty row.
        performance.orEmpty().filter { !it.isWhitespace() && it != ',' }.forEach {
            Text(text = it.toString(), color = LocalAppColors.current.textPrimary, fontWeight = FontWeight.Bold)
        }
    }
}

/** One labelled value of the team card, sharing its row equally with the others. */
@Composable
internal fun RowScope.InfoItem(label: String, value: String) {
    // With weight(1f), n items share the row equally. For example, three InfoItems each get a
    // third of the width.
    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = label, color = LocalAppColors.current.textSecondary, textAlign = TextAlign.Center)
        Text(text = value, color = LocalAppColors.current.textPrimary, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
    }
}
