// Stand-in for androidx.compose.ui.graphics.Color (Compose UI 1.9.4), with colors as their raw long: an instance
// is a boxed Color (a = its value); the companion holds the named colors in declaration order (b = Black ...
// j = Transparent, k = Unspecified) and b(alpha, color) = color.copy(alpha); Kotlin callers also pass Colors.
package d2

import androidx.compose.ui.graphics.Color

class u_2(@JvmField val a: Long) {
    // the second parameter only keeps this constructor apart from the raw one on the JVM (a Color is a long there)
    constructor(color: Color, @Suppress("UNUSED_PARAMETER") jvm: Unit = Unit) : this(color.value.toLong())

    val color: Color get() = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is u_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = color.toString()

    companion object {
        private fun raw(c: Color): Long = c.value.toLong()

        @JvmField val b: Long = raw(Color.Black)
        @JvmField val c: Long = raw(Color.DarkGray)
        @JvmField val d: Long = raw(Color.Gray)
        @JvmField val e: Long = raw(Color.LightGray)
        @JvmField val f: Long = raw(Color.White)
        @JvmField val g: Long = raw(Color.Red)
        @JvmField val h: Long = raw(Color.Green)
        @JvmField val i: Long = raw(Color.Blue)
        @JvmField val j: Long = raw(Color.Transparent)
        @JvmField val k: Long = raw(Color.Unspecified)

        @JvmStatic fun b(alpha: Float, color: Long): Long = raw(Color(color.toULong()).copy(alpha = alpha))
        fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
    }
}
