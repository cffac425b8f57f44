/*
 * Strokes an arc with rounded caps in the indicator's border colour, over whatever area the
 * caller's modifier gives the canvas.
 */
package indicator

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.getThemeColor

@Composable
fun IndicatorBorderDrawer(
    indicator: Config.Indicator,
    borderWidth: Dp,
    modifier: Modifier,
) {
    Canvas(
        modifier = modifier
    ) {
        // The arc starts at 135 degrees, measured clockwise from the positive x axis, and the Dp
        // border width is converted to pixels with the canvas density.
        drawArc(
            color = getThemeColor(indicator.borderColorDark, indicator.borderColor),
            startAngle = 135f,
            sweepAngle = 270f * 3f,
            useCenter = true,
            style = Stroke(width = borderWidth.toPx(), cap = StrokeCap.Round)
        )
    }
}
