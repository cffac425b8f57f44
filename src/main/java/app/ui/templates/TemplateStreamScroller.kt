package app.ui.templates

import android.content.res.Resources
import ui.screen.builder.WidgetRenderer
import kotlin.math.roundToInt

/**
 * Scrolls the stream list to the cell at the given row and column,
 * keeping 30% of the larger screen dimension visible above it.
 */
suspend fun TemplateStreamScroller(row: Int, column: Int) {

    // Does nothing while no list state is registered.
    WidgetRenderer.lazyListState?.let { lazyListState ->
        // Two cells per row
        val cellIndex = row * 2 + column
        val width = Resources.getSystem().displayMetrics.widthPixels
        val height = Resources.getSystem().displayMetrics.heightPixels
        // For a 1080x2400 screen this gives 720 px, whatever the orientation.
        val sxs = (if (width > height) width else height) * 0.3f
        // Negative, so the target cell stops below the top edge.
        val offsetY = -sxs.roundToInt()
        lazyListState.animateScrollToItem(
            cellIndex,
            offsetY
        )
    }
}
