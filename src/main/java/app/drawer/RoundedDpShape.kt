package app.drawer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.menu2.Dimens

/**
 * The outline is a plain rectangle whose width is fixed by the radius and does not depend on the
 * width it is given.
 */
class RoundedDpShape : Shape {
    val radius: Dp = Dimens.itemHeight

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val offsetX = size.width * 0.0f
        // Dp is converted with the current density, so for example 40.dp at density 2.0 gives an
        // 80 px wide outline.
        val right = with(density) { radius.toPx() } + offsetX
        // Rectangle from the top-left corner, as wide as the radius and as tall as the given size
        return Outline.Rectangle(Rect(Offset.Zero, Size(right, size.height)))
    }
}
