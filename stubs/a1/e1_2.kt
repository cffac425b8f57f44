// Stand-in for a1.e1_2, shortened top-level functions of Compose UI 1.9.4 (TextUnit.kt, PointerEvent.kt) merged
// into one class. Text units are their raw long (t3.p_2), offsets their packed long.
package a1

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

object e1_2 {
    private const val UNIT_MASK = 0xFF00000000L

    /** TextUnit(value, type): the type's bits over the value's float bits. */
    @JvmStatic fun x(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Int.sp */
    @JvmStatic fun s(value: Int): Long = x(value.toFloat(), 0x100000000L)

    /** checkArithmetic(a, b): both units specified and of one type. */
    @JvmStatic fun o(a: Long, b: Long) {
        require(a and UNIT_MASK != 0L && b and UNIT_MASK != 0L) { "Cannot perform operation for Unspecified type." }
        require(a and UNIT_MASK == b and UNIT_MASK) { "Cannot perform operation for ${t3.p_2(a).unit.type} and ${t3.p_2(b).unit.type}" }
    }

    /** positionChangeInternal(change, ignoreConsumed) as a packed Offset. */
    @JvmStatic fun z(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}
