package loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter

/** The loading mark a player shows in place of an icon while it buffers: an open ring, white unless a colour is given. */
@Composable
fun rememberLoadingPainter(color: Color?): Painter {
    val tint = color ?: Color.White
    return remember(tint) {
        object : Painter() {
            override val intrinsicSize: Size get() = Size.Unspecified

            override fun DrawScope.onDraw() {
                val stroke = size.minDimension / 8
                drawArc(tint, 0f, 270f, false, style = Stroke(stroke))
            }
        }
    }
}
