// Stand-in: app.compat.ColorUtils is Compose UI's ColorKt (1.9.4) under the name the compiled view code uses:
// themeColor(raw) = Color(raw).toArgb(), the packed colour as an Android colour int.
package app.compat

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorUtils {
    @JvmStatic
    fun themeColor(color: Long): Int = Color(color.toULong()).toArgb()
}
