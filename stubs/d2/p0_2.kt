// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt (Compose UI 1.9.4): a = RectangleShape.
package d2

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object p0_2 {
    @JvmField val a: Shape = RectangleShape
}
