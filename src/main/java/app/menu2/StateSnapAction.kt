package app.menu2

import kotlinx.coroutines.flow.FlowCollector

/** Puts the state straight at [target] (and at its anchor, when it has one). */
class StateSnapAction(
    private val target: SheetValue,
    private val state: AnimatableState
) : FlowCollector<Map<Float, SheetValue>> {
    override suspend fun emit(value: Map<Float, SheetValue>) {
        if (!state.confirmValueChange(target)) return
        AnchorResolver.anchorFor(target, value)?.let { state.offsetState.floatValue = it }
        state.currentValueState.value = target
        state.valueOrNull.value = null
    }
}
