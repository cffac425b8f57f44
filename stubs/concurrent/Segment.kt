// Stand-ins for kotlinx.coroutines.internal's Segment and its CLOSED marker under the renamed package concurrent
// (the library keeps both internal): a segment of a segmented list, and the marker that stands for no segment.
package concurrent

abstract class Segment(@JvmField val id: Long)

object SegmentSymbols {
    @JvmField
    val EMPTY: Any = Any()
}
