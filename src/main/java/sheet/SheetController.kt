package sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/** Hides a bottom sheet on behalf of the drawer's sheet-closing callbacks. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetController {
    suspend fun hide(sheetState: SheetState) = sheetState.hide()
}
