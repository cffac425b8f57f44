/*
 * Dismiss button for the bookmark popup: a click sets showPopup to false, and the text color and
 * style come from the passed theme objects.
 */
package app.shimmer

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.di.Strings
import app.ui.typography.AppColors
import app.ui.typography.Typography

/**
 * The click lambda is remembered without keys, so it keeps the first showPopup it was given.
 */
@Composable
fun BookmarkPopupContent( showPopup: MutableState<Boolean>, typography: Typography, colors: AppColors ) { TextButton(onClick = remember { { showPopup.value = false } }) { Text(text = stringResource(Strings.bookmark_popup_dismiss), color = colors.popupDismissText, style = typography.popupDismiss) } }
