/*
 * Shows the bookmark popup's localized description text, colored and styled from the passed
 * AppColors and Typography.
 */
package app.shimmer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.di.Strings
import app.ui.typography.AppColors
import app.ui.typography.Typography

@Composable
fun BookmarkPopupDescription( typography: Typography, colors: AppColors ) { Text(text = stringResource(Strings.bookmark_popup_description),color = colors.popupDescriptionText, style = typography.popupDescription) }
