/*
 * Draws a text field for a news URL inside a row, reading and writing the given string state.
 * Edits go through a remembered NewsUrlFieldChange bound to that state. The decoration box hands
 * off to NewsUrlWarningContent, which adds a hint when the value is blank. The field takes weight
 * 0.7 in the row, and its text size and padding come from MenuUtils.
 */
package app.settings2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import d2.u_2
import d2.v0_2
import app.ui.NewsUrlFieldChange
import app.compose.draw.o0_2
import app.ui.typography.getFontFamily
import app.menu2.MenuUtils

@Composable
fun RowScope.NewsUrlField(textFieldState: MutableState<String>){r0.j_2(
    value = textFieldState.value,
    onValueChange = remember { NewsUrlFieldChange(textFieldState, 2) },
    modifier = f_2.g(1.0f, Modifier)
        .weight(0.7f)
        .padding(MenuUtils.minPercentToDp(2.0f)),
    textStyle = o0_2(
        color = u_2.g,
        fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.0f)),
        fontFamily = getFontFamily("regular")
    ),
    cursorBrush = v0_2(u_2.c),
    decorationBox = { innerTextField ->
        NewsUrlWarningContent(textFieldState, innerTextField)
    }
)}
