/*
 * Draws one cell of a horizontal date strip, showing the stream at the given index as a day
 * number, a month name and a day name stacked in a column. The cell holds no selection of its own.
 * It compares its index with the shared selectedIndexState and picks selected or deselected
 * background and text colors from that. The lambda passed to z writes its index into both shared
 * states, so every cell reading them recomposes with the new selection.
 */
package app.ui.templates

import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.MenuStream
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.lifecycle.z
import app.ui.typography.Typography
import app.menu2.minPercentToDp
import app.menu2.themeAwareBackground

@Composable
fun DateStripItem(
    streams: List<MenuStream>,
    selectedIndexState: MutableIntState,
    config: Config,
    dayIndexState: MutableIntState,
    styles: Typography,
    selectedColor: Color,
    deselectedColor: Color,
    index: Int
) {
    // Throws IndexOutOfBoundsException when index is outside streams, so callers must pass an
    // index taken from the same list.
    val stream = streams[index]
    val isSelected = selectedIndexState.intValue == index
    
    // Configured background colors, depending on the selection
    val configFontColorDark = if (!isSelected) config.cell.bgColorDarkDeselect else config.cell.bgColorDark
    val configFontColorLight = if (!isSelected) config.cell.bgColorLightDeselect else config.cell.bgColorLight
    
    val inactiveTextColor = deselectedColor
    val activeTextColor = selectedColor
    
    val contentColor = if (isSelected) activeTextColor else inactiveTextColor
    // The month line is dimmed to 70% alpha of whichever text color applies, so it stays visibly
    // secondary in both states.
    val monthColor = if (isSelected) activeTextColor.copy(alpha = 0.7f) else inactiveTextColor.copy(alpha = 0.7f)
    
    val dayIntStr = stream.dayInt.toString()
    // Null month or day names render as empty Text rather than being left out, so every cell keeps
    // the same three-line layout.
    val monthName = stream.monthName.orEmpty()
    val dayName = stream.dayName.orEmpty()

    Box(
        modifier = Modifier
            .padding(config.cell.itemPadding.toPaddingValues())
            .themeAwareBackground(
                dark = configFontColorDark,
                light = configFontColorLight
            )
            .z {
                // Both states receive the same index. For example, with cells 0 to 6 and cell 2
                // selected, running this in cell 5 sets both states to 5, so cell 5 gets the
                // selected colors and cell 2 reverts.
                selectedIndexState.intValue = index
                dayIndexState.intValue = index
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 4.5f.minPercentToDp(),
                    vertical = 2.5f.minPercentToDp()
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 1. Day Number
            Text(
                text = dayIntStr,
                color = contentColor,
                style = styles.dayNumber
            )
            
            // 2. Month Name
            Text(
                text = monthName,
                color = monthColor,
                style = styles.monthLabel
            )
            
            // 3. Day Name
            Text(
                text = dayName,
                color = contentColor,
                style = styles.dayLabel
            )
        }
    }
}
