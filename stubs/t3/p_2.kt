// Stand-in for androidx.compose.ui.unit.TextUnit (Compose UI 1.9.4) with text units as their raw long (unit type in
// bits 32-39: 1 sp, 2 em, 0 unspecified; the value as float bits below): an instance is a boxed TextUnit (a = its
// raw value); the companion holds c = Unspecified, c(raw) = its value, d(raw) = toString and a(x, y) = equals.
package t3

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class p_2(@JvmField val a: Long) {
    val unit: TextUnit
        get() = when (a and 0xFF00000000L) {
            0x100000000L -> c(a).sp
            0x200000000L -> c(a).em
            else -> TextUnit.Unspecified
        }

    override fun equals(other: Any?): Boolean = other is p_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = d(a)

    companion object {
        @JvmField val c: Long = 0x7FC00000L

        @JvmStatic fun c(raw: Long): Float = Float.fromBits(raw.toInt())
        @JvmStatic fun d(raw: Long): String = p_2(raw).unit.toString()
        @JvmStatic fun a(x: Long, y: Long): Boolean = x == y
    }
}
