/*
 * Draws the highlighted dot of the page indicator as a clipped pill or circle in the selected
 * colour, optionally with the one-based page number centred inside. IndicatorItemContent calls it
 * only for the slot whose index matches the shared selection.
 */
package indicator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.getThemeColor
import enums.IndicatorType
import app.menu2.themeAwareBackground as colorBackground
import app.menu2.dpToSp
import app.menu2.scaledDp
import app.ui.typography.getFontFamily

@Composable
fun IndexLabelContent(
    selectedIndexState: Int,
    itemSize: Dp,
    indicator: Config.Indicator,
) {
    // Width is always twice itemSize, but only the circle type also doubles the height, so other
    // types become a pill: itemSize 8.dp gives 16×8 or 16×16.
    val doubleSize = itemSize * 2
    val isCircle = indicator.type == IndicatorType.CIRCLE.value

    // An empty selectedColorDark falls back to selectedColor for both background arguments.
    Box(
        modifier = Modifier
            .width(doubleSize)
            .height(if (isCircle) doubleSize else itemSize)
            .clip(CircleShape)
            .colorBackground(
                if (indicator.selectedColorDark.isEmpty()) indicator.selectedColor else indicator.selectedColorDark,
                indicator.selectedColor
            ),
        contentAlignment = Alignment.Center
    ) {
        if (indicator.showIndex) {
            // The selection is zero-based but shown one-based, so index 0 reads "1".
            val indexText = (selectedIndexState + 1).toString()

            Text(
                text = indexText,
                color = getThemeColor(indicator.selectedFontColorDark, indicator.selectedFontColorLight),
                fontSize = dpToSp(scaledDp(2.5f)),
                fontFamily = getFontFamily("regular"),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }

}
