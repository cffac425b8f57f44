package app.ui.templates

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The exchange widget's period tabs: one per title, choosing sets the shared period index.
@Composable
fun TitleRow(titles: List<String>) {
    titles.forEachIndexed { index, title ->
        Tab(
            selected = ExchangeWidget.selectedPeriodIndex.intValue == index,
            onClick = { ExchangeWidget.selectedPeriodIndex.intValue = index },
            text = { Text(title) }
        )
    }
}
