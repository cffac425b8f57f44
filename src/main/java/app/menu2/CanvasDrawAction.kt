/*
 * Draws a rectangle in the stored color, reading alpha from the provider on every draw.
 */
package app.menu2

class CanvasDrawAction(val color: Long, val alphaProvider: Function0<Float>) : Function1<f2.d_2, Unit> {

    override fun invoke(drawScope: f2.d_2) {
        val alpha = this.alphaProvider.invoke()
        drawScope.drawRect(androidx.compose.ui.graphics.Color(this.color.toULong()), alpha = alpha)
    }
}
