/*
 * Collects AnimatableState.actions: given the current anchors, it animates the shared offset
 * toward the target's anchor, then records the target as the resting value.
 */
package app.menu2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.flow.FlowCollector

/** Moves the state's offset to [targetValue]'s anchor with [animationSpec], then rests there. */
class StateAnimationAction(
    private val targetValue: SheetValue,
    private val refreshModeCallback: AnimatableState,
    private val animationSpec: AnimationSpec<Float>
) : FlowCollector<Map<Float, SheetValue>> {
    override suspend fun emit(value: Map<Float, SheetValue>) {
        val state = refreshModeCallback
        if (!state.confirmValueChange(targetValue)) return
        val targetOffset = AnchorResolver.anchorFor(targetValue, value)
        val start = state.offsetState.floatValue
        // A NaN start means no offset has been set yet, so nothing animates and the offset jumps
        // straight to the anchor below.
        if (targetOffset != null && !start.isNaN()) {
            state.valueOrNull.value = targetValue
            try {
                Animatable(start).animateTo(targetOffset, animationSpec) {
                    state.offsetState.floatValue = this.value
                }
            } finally {
                // Runs even on cancellation; the exception then skips the two lines below, so
                // currentValueState keeps its old value.
                state.valueOrNull.value = null
            }
        }
        targetOffset?.let { state.offsetState.floatValue = it }
        state.currentValueState.value = targetValue
    }
}
