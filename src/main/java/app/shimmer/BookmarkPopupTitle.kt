/*
 * Shows the bookmark popup's localized title, centered across the full width with the popup title
 * color and style.
 */
package app.shimmer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.di.Strings
import app.ui.typography.AppColors
import app.ui.typography.FontUtils
import app.ui.typography.Typography
import androidx.compose.ui.res.stringResource

@Composable
fun BookmarkPopupTitle( typography: Typography, colors: AppColors ) {
    // The explicit fontFamily overrides any family set in typography.popupTitle, because Text
    // applies its own parameters over the style.
    Text(
        text = stringResource(Strings.bookmark_popup_title),
        modifier = Modifier.fillMaxWidth(),
        color = colors.popupTitleText,
        textAlign = TextAlign.Center,
        fontFamily = FontUtils.fontFamily("regular"),
        style = typography.popupTitle
    )
}
