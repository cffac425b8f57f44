/*
 * Adds one dropdown menu entry per tournament, titled by TournamentTitle and acting through a
 * MenuBookmarkAction.
 */
package app.ui.templates

import com.brivotor.core.domain.model.LiveScore
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.drawer.MenuBookmarkAction
import app.livescore.LiveScoreViewModel

@Composable
fun TournamentDropdownItems(
    tournaments: List<LiveScore.Tournament>?,
    viewModel: LiveScoreViewModel,
    expandedState: MutableState<Boolean>
) {
    // A null list adds no entries, and null tournaments are skipped.
    tournaments?.forEach { tournament ->
        if (tournament != null) {
            val titleSlot = @Composable { TournamentTitle(tournament) }
            // Because it is keyed on all three inputs, the action object is rebuilt only when one
            // of them changes, not on every recomposition.
            val clickAction = remember(viewModel, tournament, expandedState) {
                MenuBookmarkAction(viewModel, 3, tournament, expandedState)
            }

            DropdownMenuItem(
                text = titleSlot,
                onClick = { clickAction() }
            )
        }
    }
}
