// Stand-in for a boxed androidx.compose.ui.geometry.Offset (Compose UI 1.9.4): a is its packed value (x in the high
// 32 bits, y in the low, as float bits).
package c2

import androidx.compose.ui.geometry.Offset

class b_2(@JvmField val a: Long) {
    val offset: Offset get() = Offset(Float.fromBits((a ushr 32).toInt()), Float.fromBits(a.toInt()))

    override fun equals(other: Any?): Boolean = other is b_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = offset.toString()
}
