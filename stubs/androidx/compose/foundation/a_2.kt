// Stand-in for androidx.compose.foundation.BackgroundKt (Compose foundation 1.9.4), colors as raw longs:
// b = background(color, shape) (Kotlin callers also pass a Color), c = background(color) on a rectangle.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
    @JvmStatic fun c(color: Long, modifier: Modifier): Modifier = modifier.background(Color(color.toULong()), RectangleShape)
}
