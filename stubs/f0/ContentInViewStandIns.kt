// Stand-in: f0 is androidx.compose.foundation.gestures (Compose foundation 1.9.4); e_2 stands for its internal
// ContentInViewNode (a_2 a bring-into-view request, t its request queue), c_2 for the animation state it scrolls with.
// Internal there, so plain holders of the members the code calls.
package f0

import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation

class c_2

class e_2 {
    class a_2(@JvmField val a: () -> Rect?, @JvmField val b: Continuation<Unit>)

    /** The request vector: b its slots, d its size, k removes at an index. */
    class Requests {
        @JvmField var b: Array<Any?> = arrayOfNulls(16)
        @JvmField var d: Int = 0
        fun k(index: Int): Any? {
            val removed = b[index]
            System.arraycopy(b, index + 1, b, index, d - index - 1)
            b[--d] = null
            return removed
        }
    }

    class Queue {
        @JvmField val a = Requests()
    }

    @JvmField val t = Queue()
    @JvmField var v: Boolean = false
    @JvmField var x: Long = 0L

    /** Whether bounds fit inside the viewport of the packed size. */
    fun b2(bounds: Rect, size: Long): Boolean =
        bounds.width <= (size shr 32).toInt() && bounds.height <= (size and 0xFFFFFFFFL).toInt()

    /** The focused child's bounds; none without a layout. */
    fun a2(): Rect? = null

    companion object {
        /** The scroll the animation still has to make. */
        @JvmStatic fun Z1(node: e_2, state: c_2): Float = 0f
    }
}
