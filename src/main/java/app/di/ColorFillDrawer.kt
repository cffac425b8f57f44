/*
 * Draws a rectangle in a fixed color whose Long holds the raw Compose color bits.
 */
package app.di

class ColorFillDrawer(val color: Long) : (f2.d_2) -> Unit {
    override fun invoke(drawScope: f2.d_2) {
        drawScope.drawRect(androidx.compose.ui.graphics.Color(color.toULong()))
    }
}
