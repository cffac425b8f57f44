// Stand-in for androidx.compose.ui.graphics.Brush (Compose UI 1.9.4) with colors as raw longs: a_2 is its Companion,
// a(colors) = verticalGradient(colors).
package d2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object p_2 {
    object a_2 {
        @JvmStatic
        fun a(colors: List<*>): Brush =
            Brush.verticalGradient(colors.map { if (it is Color) it else Color((it as Long).toULong()) })
    }
}
