/*
 * Negates half of an integer, with the division truncating toward zero, so 5 gives -2 and -5 gives
 * 2.
 */
package app.motion

import kotlin.jvm.internal.Lambda

class HalfNegator(arity: Int) : Lambda<Int>(arity), (Int) -> Int {
    override fun invoke(o: Int): Int {
        return -o / 2
    }

    companion object {
        @JvmField
        val INSTANCE = HalfNegator(1)
    }
}
