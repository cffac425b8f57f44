package app.ui.search

import androidx.compose.ui.layout.LayoutCoordinates
import app.livescore.PrayTimeViewModel

/**
 * Keeps the view model's search bar size in sync with the laid out coordinates.
 */
internal fun searchBarSizeUpdater(viewModel: PrayTimeViewModel): (LayoutCoordinates) -> Unit = { coordinates ->
    viewModel.searchBarSize.value = coordinates.size
}
