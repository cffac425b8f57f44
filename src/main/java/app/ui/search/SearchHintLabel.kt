/*
 * Supplies the decoration for SearchField and reads the same MutableState the field writes, so the
 * hint disappears on the first non-blank keystroke and comes back once the text is cleared or is
 * only whitespace.
 */
package app.ui.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.menu2.MenuUtils
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.getThemeColor

/**
 * Shows the cell's hint while the query is blank, then draws the text field.
 */
@Composable
internal fun SearchHint(queryState: MutableState<String>, cell: Config.Cell, inner: @Composable () -> Unit) {
    if (queryState.value.trim().isEmpty()) {
        // Line height is the font size times 1.1, which gives the lines some room if a long hint
        // wraps.
        Text(
            text = cell.hint,
            color = getThemeColor(cell.fontColorDark, cell.fontColorLight),
            fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(4f)),
            lineHeight = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(4f)) * 1.1f
        )
    }
    inner()
}
