/*
 * Wraps an AnimatableState over SheetValue anchors. Snapping and animating both hand an action
 * object to animatable.actions.collect. currentValue turns either the held value or the live
 * offset back into a SheetValue through the anchor map.
 */
package app.menu2

import app.animation.l2_2

class AnchoredState(initialValue: SheetValue, confirmValueChange: (SheetValue) -> Boolean) {
    val animatable = AnimatableState(initialValue, animationSpec, confirmValueChange)
    suspend fun emitValue(target: SheetValue) {
        animatable.actions.collect(StateSnapAction(target, animatable))
    }

    fun currentValue(): SheetValue {
        val valueOrNullState = animatable.valueOrNull
        val currentValueState = animatable.currentValueState
        // With no held value, a target offset is computed from the live offset. The anchor of the
        // current value is passed in, or the offset itself when that value has no anchor.
        val targetOffset = valueOrNullState.value ?: run {
            val offsetState = animatable.offsetState
            val offsetValue = offsetState.value
            val currentAnchor = AnchorResolver.anchorFor(currentValueState.value, animatable.anchors())
            AnchorResolver.computeTarget(
                offsetValue,
                currentAnchor ?: offsetState.value,
                animatable.anchors().keys,
                animatable.thresholds.value,
                0f,
                Float.POSITIVE_INFINITY
            )
        }
        // If the resolved offset is not an anchor key, the last current value is returned.
        return animatable.anchors()[targetOffset] ?: currentValueState.value
    }

    /**
     * Uses the same animationSpec the animatable was built with.
     */
    suspend fun close() = animateTo(SheetValue.Closed, animationSpec)

    suspend fun animateTo(target: SheetValue, animationSpec: l2_2) {
        animatable.actions.collect(
            StateAnimationAction(
                targetValue = target,
                refreshModeCallback = animatable,
                animationSpec = animationSpec
            )
        )
    }

}
