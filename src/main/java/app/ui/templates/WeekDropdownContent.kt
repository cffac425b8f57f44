/*
 * Fills a dropdown with one item per distinct week among the view model's fixtures, in the order
 * each week first appears.
 */
package app.ui.templates

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.livescore.LiveScoreViewModel

class WeekDropdownContent(
    val expandedState: MutableState<Boolean>,
    val viewModel: LiveScoreViewModel
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // A null fixtures value or fixture list yields no items. Null weeks merge into one item
        // with empty text, so weeks 1, 1, 2, null, null give items "1", "2" and "". Clicking an
        // item stores its week, possibly null, in selectedWeek and sets expandedState to false.
        viewModel.fixtures.value?.fixture
            ?.map { it?.week }
            ?.distinct()
            ?.forEach { weekName ->
                DropdownMenuItem(
                    text = { Text(text = weekName ?: "") },
                    onClick = {
                        viewModel.selectedWeek.value = weekName
                        expandedState.value = false
                    }
                )
            }
    }
}
