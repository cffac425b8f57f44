package app.ui.templates

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.livescore.LiveScoreViewModel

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
