package app.cards

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

class ScrollSliderContinuation(
    private val listState: LazyListState,
    private val scrollOffset: Float
) {
    // Scrolls forward while possible, otherwise jumps back to the first item
    suspend operator fun invoke() {
        if (listState.canScrollForward) {
            // A step is skipped while an earlier scroll is still animating, so steps never
            // overlap.
            if (!listState.isScrollInProgress) {
                listState.animateScrollBy(scrollOffset)
            }
        } else {
            listState.scrollToItem(0,0)
        }
    }
}
