// Stand-in for Compose UI's ColorKt (1.9.4) under app.color.ColorFactory: create = Color(red, green, blue, alpha,
// colorSpace).
package app.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

object ColorFactory {
    @JvmStatic
    fun create(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Color =
        Color(red, green, blue, alpha, colorSpace)
}
