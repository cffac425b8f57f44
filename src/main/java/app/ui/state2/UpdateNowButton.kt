/*
 * Renders the localized label of the update-now button, at medium weight, as row content for the
 * dialog's filled button.
 */
package app.ui.state2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.di.Strings
import app.menu2.MenuUtils
import app.ui.palette.ButtonTextColor
import app.ui.typography.FontUtils

@Composable
fun RowScope.UpdateNowButton() {
    // Uses the fixed ButtonTextColor and not the theme text color, matching the fixed ButtonColor
    // fill behind it.
    Text(
        stringResource(Strings.update_now),
        color = ButtonTextColor,
        fontSize = MenuUtils.dpToTextUnit(MenuUtils.dp(3.75f)),
        fontFamily = FontUtils.toFontWeight("medium")
    )
}
