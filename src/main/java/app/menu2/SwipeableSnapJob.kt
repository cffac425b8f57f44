/*
 * Runs as a coroutine job that reconfigures a swipeable state for a new anchor map, clearing its
 * resistance and setting both its thresholds and its velocity threshold from the given callback,
 * threshold and density.
 */
package app.menu2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

class SwipeableSnapJob(
    private val state: SwipeableState<Any>,
    private val anchors: Map<Float, Any>,
    private val density: Density,
    private val callback: (Any, Any) -> ThresholdConfig,
    private val threshold: Float,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Store the new anchors and settings, then reconcile against the previous anchors.
        val previousAnchors = state.anchors
        (state.anchorsState as MutableState<Any?>).value = anchors
        (state.resistanceState as MutableState<Any?>).value = null
        val snapping = f0.p1_2(anchors, 6, callback, density)
        (state.thresholdsState as MutableState<Any?>).value = snapping
        // threshold is treated as dp and converted to pixels; for example, 125 dp at density 2
        // becomes 250 px.
        val targetValue = with(density) { androidx.compose.ui.unit.Dp(threshold).toPx() }
        (state.velocityThresholdState as MutableFloatState).floatValue = targetValue
        state.processNewAnchors(previousAnchors, anchors)
    }
}
