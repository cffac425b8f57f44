// Stand-in for androidx.compose.ui.geometry.Offset (Compose UI 1.9.4) as compiled Java code reads it: a is the packed
// value (x in the high 32 bits, y in the low), c compares two packed values. Java can't unbox the real value class,
// so of() reads a boxed real Offset and real() gives one back.
package c2

class Offset(@JvmField val a: Long) {
    fun real(): Any =
        androidx.compose.ui.geometry.Offset(Float.fromBits((a ushr 32).toInt()), Float.fromBits(a.toInt()))

    companion object {
        @JvmStatic fun c(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun of(boxed: Any?): Offset? = (boxed as androidx.compose.ui.geometry.Offset?)?.let {
            Offset((it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL))
        }
    }
}
