/*
 * Decoration for the news URL field: shows the enter-news-url hint while the state is blank, then
 * draws the editable inner field.
 */
package app.settings2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.leanback.widget.a0_2
import d2.u_2
import i1.dc_2
import app.ui.typography.getFontFamily
import app.di.R
import app.menu2.MenuUtils

@Composable
fun NewsUrlWarningContent(textFieldState: MutableState<String>, innerTextField: @Composable () -> Unit){
    // A whitespace-only value such as "   " trims to empty, so the hint still shows.
    if (textFieldState.value.trim().isEmpty()) {
        dc_2(
            text = a0_2.K(R.string.enter_news_url),
            color = u_2.g,
            fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.0f)),
            fontFamily = getFontFamily("regular")
        )
    }
    // Called in every case so the editable field stays in place, under the hint or alone.
    innerTextField()
}
