/*
 * Turns keyframes collected by time into a VectorizedKeyframes. Builder records each value with
 * the default easing under its time. Build then converts every recorded value through mapTo's
 * toVector function, gathers the times, adds 0 and the duration when missing, and sorts them.
 * Entries compare equal by value and easing.
 */
package app.animation

import app.checks.ErrorThrower
import app.collection.MutableIntList
import app.collection.MutableIntObjectMap
import app.transition.HashCodes
import java.util.Arrays

class MapBuilder<T>(val builder: Builder<T>) : Mappable<T> {

    class Builder<T> : BaseCache<T, Entry<T>>() {
        fun createEntry(timeMillis: Int, value: Float?) = EasingDefaults.defaultEasing.let { easing ->
            Entry<T>(0).also {
                it.value = value
                it.easing = easing
                entries.set(timeMillis, it)
            }
        }
    }

    class Entry<T>(mask: Int) : Slot(0) {

        override fun equals(other: Any?): Boolean =
            other === this || other is Entry<*> &&
                (other.value as Float? as Any?) == (value as Float? as Any?) &&
                (other.easing as Easing?) == (easing as Easing?)

        override fun hashCode(): Int {
            val combined = HashCodes.combine(0, ((value as Float?)?.hashCode() ?: 0) * 31, 31)
            return (easing as Easing).hashCode() + combined
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <V : PlayerStates> build(mapTo: CompositionLocalArray<T, V>): VectorizedKeyframes<V> {
        val config = builder
        val keyframes = config.entries
        val times = MutableIntList(keyframes.size + 2)
        val vectors = MutableIntObjectMap<VectorizedEntry<V>>(keyframes.size)
        val keys = keyframes.keys
        val values = keyframes.values
        val metadata = keyframes.metadata
        val lastIndex = metadata.size - 2
        // Walks the occupied slots of the keyframe map's hash table, eight control bytes per group
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skips a group only when all eight control bytes have the high bit set and the
                // low bit clear, so none of them can be a full slot.
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 for every group before lastIndex and 7 for the last, since with i
                    // equal to lastIndex, (0).inv() ushr 31 is 1.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // A control byte below 128 marks an occupied slot, whose key and value sit
                        // at group times 8 plus j.
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val time = keys[index]
                            val entry = values[index] as Entry<*>
                            times.add(time)
                            vectors.set(time, VectorizedEntry(mapTo.toVector().invoke(entry.value as Float? as T), entry.easing as Easing))
                        }
                        slot = slot shr 8
                    }
                    // A partial count only happens on the last group, so the walk ends there.
                    if (count != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
        // Inserts time 0 at the front when no keyframe is at 0
        if (!keyframes.containsKey(0)) {
            val size = times.size
            if (size < 0) {
                ErrorThrower.indexOutOfBounds("Index must be between 0 and size")
            }
            times.ensureCapacity(size + 1)
            val content = times.content
            val currentSize = times.size
            if (currentSize != 0) {
                content.copyInto(content, 1, 0, currentSize)
            }
            content[0] = 0
            times.size++
        }
        if (!keyframes.containsKey(config.durationMillis)) {
            times.add(config.durationMillis)
        }
        val timeCount = times.size
        if (timeCount != 0) {
            // Hash-slot order is arbitrary, so the times must be sorted. With keyframes at 150 and
            // 50, visited in that order, and duration 300, the list is [0, 150, 50, 300] before
            // sorting and [0, 50, 150, 300] after. Times 0 and 300 get no vector entry.
            Arrays.sort(times.content, 0, timeCount)
        }
        return VectorizedKeyframes(times, vectors, config.durationMillis, EasingDefaults.defaultEasing)
    }
}
