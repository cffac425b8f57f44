// Stand-in for androidx.compose.ui.graphics.ColorKt (Compose UI 1.9.4), colors as raw longs: c = Color(argb int),
// d = Color(argb long), G = toArgb.
package a5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object n_2 {
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun G(color: Long): Int = Color(color.toULong()).toArgb()
}
