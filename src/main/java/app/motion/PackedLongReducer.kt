/*
 * Reduces two packed sizes to a Springs value, but the result does not depend on either input:
 * every call returns Springs.of(1, size 1×1).
 */
package app.motion

import kotlin.jvm.internal.Lambda
import transition.Springs
import unit.PackedSize

class PackedLongReducer(arity: Int) : Lambda<Any?>(arity), (PackedSize, PackedSize) -> Any? {
    override fun invoke(acc: PackedSize, current: PackedSize): Any? {
        val accValue = acc.packedValue
        val currentValue = current.packedValue
        val one = 1L
        // Width and height of 1 packed into one long.
        return Springs.of(
            1,
            PackedSize(one and 0xffffffffL or (one shl 32))
        )
    }

    companion object {
        @JvmField
        val INSTANCE = PackedLongReducer(2)
    }
}
