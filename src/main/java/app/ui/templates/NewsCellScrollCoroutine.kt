package app.ui.templates

import androidx.compose.foundation.lazy.LazyListState
import com.brivotor.core.domain.model.Config
import kotlin.math.roundToInt
import app.menu2.dpToPx as dpToPixels
import app.menu2.MenuUtils.minScreenDimension
import app.menu2.minScreenFractionToDp

/**
 * Scrolls the list to the item at index with an offset.
 */
class NewsCellScrollCoroutine(val scrollState: LazyListState,
                              val index: Int,
                              val config: Config) {
    suspend fun run() {
                // Scroll so that the cell ends up centered on screen
                val minCellHeightPx = minScreenDimension()
                val cellHeightDp = minScreenFractionToDp(config.cell.ratio)
                val cellHeightPx = dpToPixels(cellHeightDp).roundToInt()
                // Example: a 1080 px minimum dimension and a 600 px cell give a margin of 240. The
                // offset of -240 then leaves 240 px above the cell.
                val cellMarginPx = (minCellHeightPx - cellHeightPx) / 2
                val scrollOffset = -cellMarginPx
                scrollState.animateScrollToItem(index, scrollOffset.toInt())
    }
}
