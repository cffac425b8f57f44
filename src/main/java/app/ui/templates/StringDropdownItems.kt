package app.ui.templates

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.livescore.LiveScoreViewModel
import com.brivotor.core.domain.model.LiveScore

@Composable
fun StringDropdownItems(
    items: List<String>,
    viewModel: LiveScoreViewModel,
    expanded: MutableState<Boolean>,
) {
    // One menu entry per string, in list order; an empty list renders no entries.
    items.forEach { item ->
        DropdownMenuItem(
            text = { StyledText(item) },
            onClick = { onDropdownEntrySelected(viewModel, item, expanded) },
        )
    }
}

/** Shows the chosen name as the selected tournament, as DropdownMenuContent's anchor reads it, and closes the menu. */
private fun onDropdownEntrySelected(viewModel: LiveScoreViewModel, item: String, expanded: MutableState<Boolean>) {
    viewModel.selectedTournament.value = LiveScore.Tournament(name = item)
    expanded.value = false
}
