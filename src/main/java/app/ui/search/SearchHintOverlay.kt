/*
 * Uses the same hint pattern as SearchHint, but the blank check reads holder.searchText and the
 * color comes from LocalAppColors' hintTextColor instead of the cell's font colors.
 */
package app.ui.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.menu2.MenuUtils
import app.compose.state.SearchViewModel2
import app.ui.typography.LocalAppColors
import com.brivotor.core.domain.model.Config

// Shows the cell's hint over the empty text field, then draws the field itself.
@Composable
internal fun SearchHintOverlay(holder: SearchViewModel2, cell: Config.Cell, content: @Composable () -> Unit) {
    // Blank is checked after trimming, so whitespace-only input keeps the hint visible.
    if (holder.searchText.value.trim().isEmpty()) {
        Text(
            text = cell.hint,
            color = LocalAppColors.current.hintTextColor,
            fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(4f)),
            lineHeight = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(4f)) * 1.1f
        )
    }
    content()
}
