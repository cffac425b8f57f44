/*
 * Holds reusable composable lambdas that draw the text labels of the settings screen: one password
 * field label and five button labels. Each label resolves a string resource through a0_2.K and
 * sets its size from MenuUtils.minPercentToDp, converted by spToTextUnit, in the regular font
 * family. Only the password label sets a color (u_2.g); the button labels keep whatever color
 * their surrounding content gives them. The go-to-news label uses 3f instead of the 3.7f that the
 * others use, so its text is smaller.
 */
package app.settings2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.leanback.widget.a0_2
import d2.u_2
import i1.dc_2
import app.ui.typography.getFontFamily
import app.di.R
import app.menu2.MenuUtils

/**
 * The labels are lambda values, not functions, so they can be passed straight into content slots;
 * the RowScope receiver lets the button labels fill slots that expect RowScope content.
 */
object ButtonStyles {
    // Password field label
    val passwordContent: @Composable () -> Unit = {
        dc_2(
            text = a0_2.K(R.string.password),
            color = u_2.g,
            fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.7f)),
            fontFamily = getFontFamily("regular")
        )
    }

    // Login button label
    val loginButton: @Composable RowScope.() -> Unit = {
        dc_2(
            text = a0_2.K(R.string.settings_login),
            fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.7f)),
            fontFamily = getFontFamily("regular")
        )
    }

    // Logout button label
    val logoutButton: @Composable RowScope.() -> Unit = {
        dc_2(
            text = a0_2.K(R.string.settings_login_exit),
            fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.7f)),
            fontFamily = getFontFamily("regular")
        )
    }

    // Save button label
    val saveButton: @Composable RowScope.() -> Unit = {
        dc_2(
            text = a0_2.K(R.string.settings_save),
            fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.7f)),
            fontFamily = getFontFamily("regular")
        )
    }

    // Copy token button label
    val copyTokenButton: @Composable RowScope.() -> Unit = {
        dc_2(
            text = a0_2.K(R.string.copy_token),
            fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.7f)),
            fontFamily = getFontFamily("regular")
        )
    }

    // Go to news button label
    val goToNewsButton: @Composable RowScope.() -> Unit = {
        dc_2(
            text = a0_2.K(R.string.go_to_news),
            fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3f)),
            fontFamily = getFontFamily("regular")
        )
    }
}
