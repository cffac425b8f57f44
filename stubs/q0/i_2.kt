// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (Compose foundation 1.9.4):
// a = RoundedCornerShape(percent) (the field a = CircleShape), b = RoundedCornerShape(size) with the size as a raw dp float or a Dp.
package q0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object i_2 {
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    fun b(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
    @JvmField val a: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape
}
