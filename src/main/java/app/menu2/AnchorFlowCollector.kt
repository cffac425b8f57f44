/*
 * Reacts to each new anchor map by resolving the current offset to a value and picking the nearest
 * anchor from velocity, threshold and density. When check accepts that anchor's value, it collects
 * the state's flow toward it. Otherwise it animates back to the resolved value.
 */
package app.menu2

import kotlinx.coroutines.flow.FlowCollector

internal class AnchorFlowCollector<T>(
    private val state: A11yAnimatedState<T>,
    private val density: Float
) : FlowCollector<Map<Float, T>> {
    override suspend fun emit(value: Map<Float, T>) {
        val newAnchors = value
        val targetValue = AnchorResolver.resolve(state.offset.value, newAnchors)!!
        val target = AnchorResolver.closest(
            state.velocity.value, targetValue,
            newAnchors.keys,
            state.predicate.value,
            density,
            state.threshold.value
        )
        val newTarget = newAnchors[target]
        val specToUse = state.animationSpec
        if (newTarget != null && state.check(newTarget)) {
            state.flow.collect(AnchorFlowCollectorInner(newTarget, state, specToUse))
        } else {
            state.animateTo(targetValue, specToUse)
        }
    }
}
