/*
 * Draws one large filled circle as a glow, with its vertical position driven by an animated
 * offset. The canvas transform is shifted before the draw and shifted back afterwards. The circle
 * therefore moves down by up to baseY pixels as offsetState rises from 0 to baseY.
 */
package splash

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import app.menu2.MenuUtils
import app.theme.AppColors

class GlowCanvas(
    private val baseY: Float,
    private val offsetState: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val tx = MenuUtils.minScreenDimension() * -0.1f
        // The glow slides down as the animated offset approaches baseY
        val ty = (MenuUtils.maxScreenDimension() * -1.25f) - (baseY - offsetState.value)

        // For example, with a longer side of 2000 px and baseY 400, ty runs from -2900 at offset 0
        // to -2500 at offset 400.
        drawScope.drawContext.transform.translate(tx, ty)
        try {
            // No radius is passed, so drawCircle uses half the smaller canvas side.
            drawScope.drawCircle(
                color = AppColors.splashGlow,
                center = Offset(
                    MenuUtils.minScreenDimension() * 3.5f,
                    MenuUtils.maxScreenDimension() * 2.3f
                ),
                style = Fill
            )
        } finally {
            // Undoing the translation in finally keeps later draws in this scope in place even if
            // drawCircle throws.
            drawScope.drawContext.transform.translate(-tx, -ty)
        }
    }
}
