package app.shimmer

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.menu2.FontSizeRange
import app.compose.draw.k0_2

// Text layout callback: lowers the size by one step per overflowing layout until it fits or reaches the minimum.
class SwipeDismissCallback(
    val swipeState: FontSizeRange,
    val dismissedState: MutableState<Boolean>,
    val offsetState: MutableFloatState
) : Function1<k0_2, Unit> {
    override fun invoke(it: k0_2) {
        // Cleared before every check, so a true left from an earlier layout never survives a
        // layout that still overflows.
        dismissedState.value = false
        if (it.didOverflowHeight || it.didOverflowWidth) {
            val newValue = offsetState.floatValue - t3.p_2.c(swipeState.step)
            // The size is clamped at the minimum and marked done even if the text still overflows,
            // so the shrinking stops there.
            if (newValue <= t3.p_2.c(swipeState.min)) {
                offsetState.floatValue = t3.p_2.c(swipeState.min)
                dismissedState.value = true
            } else {
                offsetState.floatValue = newValue
            }
        } else {
            // The text fits at the current size, so no further step is taken.
            dismissedState.value = true
        }
    }
}
