/*
 * Shows an alert dialog tied to a shared expanded flag: a dismiss request sets the flag false, and
 * the caller then stops composing the dialog. The button, title and text slots are built from
 * helpers given the same state, theme and colors.
 */
package app.shimmer

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.screen.BaseViewModel
import app.ui.typography.AppColors
import app.ui.typography.Typography

@Composable
internal fun BookmarkPopupContent(
    expanded: MutableState<Boolean>, // expand-collapse state
    text: String,
    cellKey: BaseViewModel<*>,
    theme: Typography,
    config: AppColors
) {
    val containerColor = config.popupBackground
    // Remembered so the same dismiss lambda is reused across recompositions rather than rebuilt
    // each time.
    val onDismiss: () -> Unit = remember { { expanded.value = false } }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = SettingsLambda(expanded, text, cellKey, theme, config),
        dismissButton = { BookmarkPopupContent(expanded, theme, config) },
        title = { BookmarkPopupTitle(theme, config) },
        text = { BookmarkPopupDescription(theme, config) },
        containerColor = containerColor
    )
}
