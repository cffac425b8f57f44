/*
 * Placement lambda passed to layout. When invoked, it gives the placement scope, the measurables
 * and the placeables collected during measurement to ArticleSizer.place.
 */
package app.ui.templates

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import app.ui.measure.ArticleSizer

class PlacementBlock(
    private val sizer: ArticleSizer,
    private val measurables: List<Measurable>,
    private val placeableMap: LinkedHashMap<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        val placeables = placeableMap
        sizer.place(scope, measurables, placeables)
    }
}
