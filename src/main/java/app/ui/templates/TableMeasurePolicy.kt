/*
 * Measures and places children through a constraintlayout Measurer against a fixed ConstraintSet.
 * performMeasure fills placeableMap with each child's placeable and returns the overall size.
 * performLayout then places the children from that same map inside the layout block.
 */
package app.ui.templates

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer

class TableMeasurePolicy(
    private val measurementState: MutableState<*>,
    private val measurementContext: Measurer,
    private val constraintSet: ConstraintSet,
    private val scopePropertiesState: MutableState<*>,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The map is created anew on each pass, so measure and layout share placeables only within
        // one call. LinkedHashMap keeps them in insertion order.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the states makes this measure pass observe them
        measurementState.value
        val layoutSize = measurementContext.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
        )
        // This second state is read after performMeasure, so a change to it also triggers a new
        // measure.
        scopePropertiesState.value
        return layout(layoutSize.width, layoutSize.height) {
            // performLayout relies on the placeables that performMeasure stored; without that
            // preceding call, the map would be empty.
            measurementContext.performLayout(this, measurables, placeableMap)
        }
    }
}
