/*
 * Text input for a configurable cell that mirrors every edit into the caller's queryState. It
 * takes its text and cursor color from the cell's dark and light font colors and hands the
 * placeholder to SearchHint through the decoration box. SearchBar wraps it in a tinted theme, and
 * the focusRequester lets callers focus it.
 */
package app.ui.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import app.menu2.MenuUtils
import app.menu2.percentToSp
import app.ui.typography.FontUtils
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.getThemeColor

/**
 * Renders the single line search input with the cell's colors and hint.
 */
@Composable
internal fun SearchField(queryState: MutableState<String>, cell: Config.Cell, focusRequester: FocusRequester) {
    // Unlike TextField, an edit here only updates the state and starts no filtering. Line height
    // goes through percentToSp while font size goes through spToTextUnit over minPercentToDp, so
    // the two values are scaled by different helpers.
    BasicTextField(
        value = queryState.value,
        onValueChange = { queryState.value = it },
        modifier = Modifier
            .fillMaxWidth()
            .padding(MenuUtils.minPercentToDp(2.5f))
            .focusRequester(focusRequester),
        textStyle = TextStyle(
            color = getThemeColor(cell.fontColorDark, cell.fontColorLight),
            fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(4f)),
            fontFamily = FontUtils.fontFamily("regular"),
            lineHeight = percentToSp(4f)
        ),
        singleLine = true,
        maxLines = 1,
        cursorBrush = SolidColor(getThemeColor(cell.fontColorDark, cell.fontColorLight)),
        decorationBox = { inner ->
            SearchHint(queryState, cell, inner)
        }
    )
}
