/*
 * Wraps SearchField in a MaterialTheme whose primary color comes from the cell's dark and light
 * font colors, passing the query state and focus requester through unchanged.
 */
package app.ui.search

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.getThemeColor

// Tints the theme with the cell's font color around the search field.
@Composable
internal fun SearchBar(cell: Config.Cell, queryState: MutableState<String>, focusRequester: FocusRequester) {
    // copy keeps the rest of the enclosing color scheme, so only primary differs inside this
    // block.
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(
            primary = getThemeColor(cell.fontColorDark, cell.fontColorLight)
        )
    ) {
        SearchField(queryState, cell, focusRequester)
    }
}
