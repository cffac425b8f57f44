/*
 * Renders the localized label of the later button, at medium weight, as row content for the
 * dialog's outlined button.
 */
package app.ui.state2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.di.Strings
import app.menu2.MenuUtils
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors

@Composable
fun RowScope.UpdateLaterButton() {
    // Takes its color from LocalAppColors, so the label follows the current theme on the button's
    // transparent fill.
    Text(
        stringResource(Strings.update_later),
        color = LocalAppColors.current.textColor,
        fontSize = MenuUtils.dpToTextUnit(MenuUtils.dp(3.75f)),
        fontFamily = FontUtils.toFontWeight("medium")
    )
}
