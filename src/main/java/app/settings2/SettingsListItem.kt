/*
 * Renders one radio-style settings row. Tapping anywhere on the row writes this row's title into
 * the shared string state through ClickAction kind 0. The radio shows as selected when the state
 * equals the title, so rows sharing one state act as a single-choice group.
 */
package app.settings2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import h0.k_2
import i1.c9_2
import i1.dc_2
import j0.b_2
import app.ui.typography.getFontFamily
import app.menu2.MenuUtils
import vt.VerticalSpacer
import w1.c_2

@Composable
fun SettingsListItem(
    title: String,
    currentIndex: Int,
    listToCheck: List<String>,
    radioIndex: MutableState<String>
) {
    // Keyed on title, so a row reused for another title gets a new action instead of writing the
    // old title.
    val selectAction = remember(title) { ClickAction(radioIndex, title) }
    Row(
        modifier = f_2.y(Modifier, 3).clickable(
            interactionSource = remember { k_2() },
            indication = null,
            onClick = selectAction::invoke
        ),
        horizontalArrangement = b_2.e,
        verticalAlignment = c_2.a_2.k
    ) {
        // With onClick null, the radio takes no taps itself; taps go to the row's clickable, which
        // shows no indication.
        c9_2(
            selected = radioIndex.value == title,
            onClick = null,
            modifier = Modifier.padding(end = MenuUtils.minPercentToDp(1.0f))
        )
        dc_2(
            text = title,
            fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.7f)),
            fontFamily = getFontFamily("regular")
        )
    }
    // With a 3-item list, indices 0 to 2 all pass this check and every row gets a spacer; with
    // 1-based indices 1 to 3, the last row gets none.
    if (currentIndex < listToCheck.size)
        VerticalSpacer(4.0f, Modifier)

}
