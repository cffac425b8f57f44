package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

/** The toggle under a clamped text while the whole text shows: tapping it folds the text again. */
object OverlayOnIcon {
    fun get(): ImageVector = Icons.Filled.KeyboardArrowUp
}

/** The toggle under a clamped text while it is cut: tapping it opens the whole text. */
object OverlayOffIcon {
    fun get(): ImageVector = Icons.Filled.KeyboardArrowDown
}
