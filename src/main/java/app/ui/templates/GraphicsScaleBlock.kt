/*
 * Scales a graphics layer for the item at index by its distance to state's currentPage plus
 * currentPageOffsetFraction: 1 at distance 0, falling linearly to 0.75 at distance 1 or more.
 */
package app.ui.templates

import androidx.compose.ui.graphics.GraphicsLayerScope
import n0.b_2

/**
 * Sayfa konumuna göre graphicsLayer değerini ayarlayan blok
 */
class GraphicsScaleBlock(
    val state: b_2,
    val index: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        
        var pageDiff = state.currentPage - index
        // Example: currentPage 2, index 3 and offset 0.4 give a distance of 0.6 and a scale of
        // 0.85.
        var absPageChange = kotlin.math.abs(state.currentPageOffsetFraction + pageDiff).coerceIn(0f, 1f)
        var scale = androidx.compose.ui.util.lerp(0.75f, 1f, 1f - absPageChange)
        
        graphicsLayer.scaleX = scale; graphicsLayer.scaleY = scale
    }
}
