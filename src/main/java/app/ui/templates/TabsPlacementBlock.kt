/*
 * Places the children by passing the placement scope, the measurables and the map filled during
 * measure to measurePolicy.e, so it must run after that measure pass.
 */
package app.ui.templates

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

internal class TabsPlacementBlock(
    private val measurePolicy: z3.v_2,
    private val measurables: List<Measurable>,
    private val map: LinkedHashMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurePolicy.e(placementScope, measurables, map)
    }
}
