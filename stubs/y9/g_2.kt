// Stands for coil.size.Size: a is its width, b its height; c is Size.ORIGINAL.
package y9

import coil.size.Size

class g_2(@JvmField val real: Size) {
    @JvmField val a = real.width
    @JvmField val b = real.height

    override fun equals(other: Any?) = other is g_2 && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        @JvmField val c = g_2(Size.ORIGINAL)
    }
}
