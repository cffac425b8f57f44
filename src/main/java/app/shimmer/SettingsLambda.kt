/*
 * Returns a TextButton composable. Its click handler is a BookmarkConfirmAction built from title,
 * the value 2, viewModel and the loading state, and its label is drawn by BookmarkConfirmButton
 * from the given typography and colors.
 */
package app.shimmer

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.screen.BaseViewModel as BookmarkController
import app.ui.typography.AppColors
import app.ui.typography.Typography as AppTypography
import popup.BookmarkConfirmAction

/**
 * Bookmark popup onay butonu (TextButton).
 * Tıklama işlemi title ve viewModel değiştiğinde yeniden oluşturulur.
 */
internal fun SettingsLambda(
    loading: MutableState<Boolean>,
    title: String,
    viewModel: BookmarkController<*>,
    items: AppTypography,
    actions: AppColors
): @Composable () -> Unit = {
    val handler = remember(title, viewModel) {
        // Keyed only on title and viewModel, so the same handler is reused while those two stay
        // the same.
        BookmarkConfirmAction(title, 2, viewModel, loading)
    }
    TextButton(
        onClick = handler,
        content = BookmarkConfirmButton(items, actions)
    )
}
