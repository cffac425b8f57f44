// Stand-in: w1_2 is Compose foundation's NearestRangeKeyIndexMap (internal in foundation 1.9.4): the keys of the
// items in a range near the first visible one. The served library keeps it internal, so only its range is kept.
package androidx.compose.foundation.lazy.layout

class w1_2(val range: IntRange, val content: Any?) {
    companion object {
        /** The library's nearest range: a 30-item window holding the first visible item, 100 items either side. */
        fun nearestRange(firstVisibleItem: Int): IntRange {
            val windowStart = 30 * (firstVisibleItem / 30)
            return maxOf(windowStart - 100, 0) until windowStart + 30 + 100
        }
    }
}
