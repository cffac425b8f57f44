// Stand-in for androidx.compose.foundation.BorderKt (Compose foundation 1.9.4): a = border(width in dp, color as its raw long, shape).
package d0

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object r_2 {
    @JvmStatic fun a(modifier: Modifier, width: Int, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
