// Stand-in: Compose runtime's internal ThreadMap (thread id -> value, ids kept sorted; a new thread gets
// a copy with its entry added) and the main thread's id, which the runtime keeps internal.
package app.ui.slots

import android.os.Looper

class ThreadMap(private val keys: LongArray, @JvmField val values: Array<Any?>) {
    /** The index of the thread's entry, or a negative number when it has none. */
    fun find(key: Long): Int = keys.binarySearch(key)

    fun newWith(key: Long, value: Any?): ThreadMap {
        val at = -(find(key) + 1)
        val newKeys = LongArray(keys.size + 1)
        val newValues = arrayOfNulls<Any?>(keys.size + 1)
        keys.copyInto(newKeys, 0, 0, at)
        keys.copyInto(newKeys, at + 1, at)
        values.copyInto(newValues, 0, 0, at)
        values.copyInto(newValues, at + 1, at)
        newKeys[at] = key
        newValues[at] = value
        return ThreadMap(newKeys, newValues)
    }
}

object ThreadMaps {
    @JvmField
    val empty = ThreadMap(LongArray(0), arrayOfNulls(0))
}

object MainThread {
    val id: Long get() = Looper.getMainLooper().thread.id
}
