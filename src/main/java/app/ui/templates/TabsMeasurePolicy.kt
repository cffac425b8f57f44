/*
 * Measures the tab layout by handing the constraints, layout direction, constraint set and
 * children to measurePolicy.f, which fills a map of placeables and yields the size. Placement
 * later reads that same map through TabsPlacementBlock.
 */
package app.ui.templates

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

private class TabsMeasurePolicy(
    private val headerState: MutableState<Int>,
    private val measurePolicy: z3.v_2,
    private val constraintSet: z3.n_2,
    private val footerState: MutableState<Int>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val touchSlop = linkedMapOf<Measurable, Placeable>()
        // Reading these states during measure subscribes to them, so a change to either one
        // triggers a new measure pass.
        headerState.value
        val layoutDirection = layoutDirection
        val size = measurePolicy.f(constraints, layoutDirection, constraintSet, measurables, touchSlop)
        footerState.value
        val width = size.width
        val height = size.height
        return layout(width, height, placementBlock = TabsPlacementBlock(measurePolicy, measurables, touchSlop))
    }
}
