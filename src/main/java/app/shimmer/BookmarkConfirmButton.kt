package app.shimmer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import core.R
import app.ui.typography.AppColors
import app.ui.typography.Typography as AppTypography

/**
 * Bookmark popup onay butonunun metni.
 */
internal fun BookmarkConfirmButton(
    viewModel: AppTypography,
    actions: AppColors
): @Composable RowScope.() -> Unit = {
    val label = stringResource(R.string.bookmark_popup_confirm)
    Text(
        text = label,
        color = actions.popupButtonText,
        style = viewModel.popupButton
    )
}
