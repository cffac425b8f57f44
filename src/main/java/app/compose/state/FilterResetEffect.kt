/*
 * Closes the filter sheet: awaits its hide animation, then clears the view model's filter-open and
 * filter-applied flags.
 */
package app.compose.state

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun FilterResetEffect(
    sheetState: SheetState,
	viewModel: SearchViewModel2
) {
    sheetState.hide()
    viewModel.isFilterOpen.value = false
    viewModel.isFilterApplied.value = false
}
