// Stand-in for a boxed androidx.compose.ui.unit.Dp (Compose UI 1.9.4): b is its raw value in dp.
package t3

import androidx.compose.ui.unit.Dp

class f_2(@JvmField val b: Float) {
    val dp: Dp get() = Dp(b)

    override fun equals(other: Any?): Boolean = other is f_2 && other.b == b
    override fun hashCode(): Int = b.hashCode()
    override fun toString(): String = dp.toString()
}
