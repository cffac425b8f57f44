/*
 * For each emitted map, resolves the offset for the held anchors, animates the state to it and
 * then updates its anchors; a map with no match throws IllegalArgumentException.
 */
package app.menu2

import kotlinx.coroutines.flow.FlowCollector

class SwipeableStateCollector<T>(
    private val anchors: SheetValue,
    private val state: SwipeableState<T>,
) : FlowCollector<Map<Float, T>> {

    suspend fun snapTo(map: Map<Float, T>) {
        val target = AnchorResolver.offsetFor(anchors, map)
            ?: throw IllegalArgumentException("The target value must have an associated anchor.")
        state.animateTo(target.toFloat())
        state.updateAnchors(anchors)
    }

    override suspend fun emit(value: Map<Float, T>) {
        snapTo(value)
    }
}
