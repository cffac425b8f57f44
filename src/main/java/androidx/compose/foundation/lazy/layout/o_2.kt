/*
 * Merges item indices from two sources into one list: keyed items tracked by an x0_2 state, and
 * the intervals held by a k_2 composer. The intervals collapse into a single range running from
 * their smallest start to their largest end, capped at d0_2.c() - 1. State items are re-resolved
 * to current indices, and only those outside the range and within the item count are kept, so no
 * index inside the range is listed twice from that source.
 */
package androidx.compose.foundation.lazy.layout

import checks.Requirements
import lookup.ItemIndexLookup
import java.util.NoSuchElementException

object o_2 {
    // Indices outside the requested interval come first, then every index inside it.
    @JvmStatic
    fun a(factory: d0_2, state: x0_2, composer: k_2): List<Int> {
        // With no intervals and an empty state, the result is an empty list.
        if (composer.a.size != 0 || !state.b.isEmpty()) {
            val list = ArrayList<Int>()
            val vector = composer.a
            val range: IntRange
            if (vector.size != 0) {
                val minCount = vector.size
                if (minCount == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val minItems = vector.content
                var minIndex = (minItems[0] as k_2.a_2).a
                var index = 0
                while (index < minCount) {
                    val start = (minItems[index] as k_2.a_2).a
                    if (start < minIndex) {
                        minIndex = start
                    }
                    index += 1
                }
                // Any interval with a negative start fails the requirement.
                if (minIndex < 0) {
                    Requirements.fail("negative minIndex")
                }
                val maxCount = vector.size
                if (maxCount == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val maxItems = vector.content
                var maxIndex = (maxItems[0] as k_2.a_2).b
                index = 0
                while (index < maxCount) {
                    val end = (maxItems[index] as k_2.a_2).b
                    if (end > maxIndex) {
                        maxIndex = end
                    }
                    index += 1
                }
                // Example: intervals 2..5 and 4..9 with c() returning 8 give the range 2..7.
                range = IntRange(minIndex, Math.min(maxIndex, factory.c() - 1))
            } else {
                // Without intervals, only state-derived indices end up in the list.
                range = IntRange.EMPTY
            }
            val size = state.b.size
            for (position in 0 until size) {
                val item = state.get(position) as x0_2.a_2
                val key = item.key
                // Each tracked item's index is resolved through ItemIndexLookup from its stored
                // index and its key.
                val index = ItemIndexLookup.findIndex(item.index, factory, key)
                // Indices below zero or at or past c() are dropped, as are indices the range
                // already covers.
                if ((index > range.last || range.first > index) && index >= 0 && index < factory.c()) {
                    list.add(index)
                }
            }
            var current = range.first
            val last = range.last
            // An empty range, where first exceeds last, appends nothing.
            if (current <= last) {
                while (true) {
                    list.add(current)
                    if (current == last) {
                        return list
                    }
                    current++
                }
            }
            return list
        }
        return emptyList()
    }
}
