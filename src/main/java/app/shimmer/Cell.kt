/*
 * Draws a square themed card that holds a header slot and a body slot, taking size, colors,
 * border, corner radius and shadow from config.cell. The caller's modifier is not applied to the
 * card itself but to the header, combined with the widget padding or with none.
 */
package app.shimmer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.menu2.MenuUtils
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.getThemeColor

@Composable
fun Cell(
    modifier: Modifier = Modifier,
    config: Config,
    usePadding: Boolean = true,
    titleSlot: @Composable () -> Unit,
    bodySlot: @Composable () -> Unit
) {
    val backgroundColor = getThemeColor(config.cell.bgColorDark, config.cell.bgColorLight)
    val borderWidth = MenuUtils.minPercentToDp(.25f)
    val shadowElevation = MenuUtils.quarterStepToDp(config.cell.shadowRate)

    // The width comes from MenuUtils.minScreenFractionToDp(config.cell.ratio), and aspectRatio(1f)
    // makes the height equal to it, so the card is always square. When borderIsActive is false,
    // the border gets zero width and a transparent color, so no border is drawn.
    Surface(
        modifier = Modifier
            .width(MenuUtils.minScreenFractionToDp(config.cell.ratio))
            .aspectRatio(1f),
            border = BorderStroke(
                width = if (config.cell.borderIsActive) borderWidth else 0.dp,
                color = if (config.cell.borderIsActive) MenuUtils.parseHexColor(config.cell.borderColor) else Color.Transparent
            ),
        shadowElevation = shadowElevation,
        shape = RoundedCornerShape(MenuUtils.quarterStepToDp(config.cell.radius)),
        color = backgroundColor
    ) {
        // When usePadding is false, config.widget.padding is replaced with zero on every side.
        CellHeader(
            modifier = modifier.padding(
                paddingValues = if (usePadding) config.widget.padding.toPaddingValues() else PaddingValues(
                    0.dp
                )
            ), 
        ) {
            titleSlot()
        }

       // propagateMinConstraints = false lets the body measure at its own size instead of being
       // stretched to the box's minimum size.
       Box(contentAlignment = Alignment.TopStart, propagateMinConstraints = false) {
           bodySlot()
       }
    }
}
