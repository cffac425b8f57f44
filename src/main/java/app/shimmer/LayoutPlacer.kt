/*
 * Placement lambda that passes the placement scope, the measurables and their measured placeables
 * to placer.e each time the children are placed.
 */
package app.shimmer

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class LayoutPlacer(
    private val placer: z3.v_2,
    private val items: List<Measurable>,
    private val map: LinkedHashMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        placer.e(scope, items, map)
    }
}
