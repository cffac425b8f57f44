package app.menu2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The drawer's swipe state: its resting value, the offset between anchors and the anchors
 * themselves (offset to value). Snaps and animations run as collectors of [actions].
 */
class AnimatableState(
    initialValue: SheetValue,
    val animationSpec: AnimationSpec<Float>,
    val confirmValueChange: (SheetValue) -> Boolean
) {
    val currentValueState: MutableState<SheetValue> = mutableStateOf(initialValue)

    /** The value an animation is heading to, null when none runs. */
    val valueOrNull: MutableState<SheetValue?> = mutableStateOf(null)
    val offsetState = mutableFloatStateOf(Float.NaN)
    val anchorsState: MutableState<Map<Float, SheetValue>> = mutableStateOf(emptyMap())
    val thresholds: MutableState<(Float, Float) -> Float> = mutableStateOf({ from, to -> from + (to - from) / 2f })

    fun anchors(): Map<Float, SheetValue> = anchorsState.value

    /** Hands the current anchors to a snap or animation once. */
    val actions: Flow<Map<Float, SheetValue>> = flow { emit(anchors()) }
}
