/*
 * Ignores the layout info and clamps its third argument into the range from one below to one above
 * its second argument.
 */
package app.ui.templates

import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapperLayoutInfo

/**
 * Keeps [listSize] within one step of [currentIndex].
 */
@OptIn(ExperimentalSnapperApi::class)
class NeighborIndexFunction : (SnapperLayoutInfo, Int, Int) -> Int {
    override fun invoke(_unused: SnapperLayoutInfo, currentIndex: Int, listSize: Int): Int {
        // Example: currentIndex 4 with listSize 10 returns 5, and with listSize 2 returns 3.
        return listSize.coerceIn(currentIndex - 1, currentIndex + 1)
    }
}
