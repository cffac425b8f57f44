/*
 * Fills a dropdown column with one menu item per fixture week; clicking an item runs
 * ResetStateAction2 for that week with the shared weekSelected state.
 */
package app.ui.templates

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.livescore.LiveScoreViewModel

@Composable
fun ColumnScope.FixtureWeekItems(
    fixtureActions: LiveScoreViewModel,
    weekSelected: State<Boolean>
) {
    // Null fixture data gives a null list, so no items render; null weeks are dropped.
    val weeks = (fixtureActions.fixtures.value)?.fixture?.map { it?.week }?.filterNotNull()

    weeks?.forEach { week ->
        DropdownMenuItem(
            text = { TextLabel(week) },
            onClick = { ResetStateAction2(fixtureActions, week, weekSelected, 0).invoke() }
        )
    }

}
