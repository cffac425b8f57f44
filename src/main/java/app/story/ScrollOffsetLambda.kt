/*
 * Sets the Y rotation and the pivot of one pager page from its distance to the current page.
 */
package app.story

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import kotlin.math.abs
import kotlin.math.min

// Cube-like page transition: rotates the page around its left or right edge depending on the scroll direction.
class ScrollOffsetLambda(
    private val pagerState: PagerState,
    private val index: Int,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        // Signed distance in pages: with current page 2, index 3 and fraction 0.4, the offset is
        // -1 + 0.4 = -0.6.
        val pageOffset = (pagerState.currentPage - index).toFloat() +
                pagerState.currentPageOffsetFraction
        val isBefore = pageOffset < 0f
        val rot = if (isBefore) 90f else -90f
        // A page whose index is above the current page gets a positive angle and pivots on its
        // left edge. The min caps only the positive side at 90 degrees.
        scope.rotationY = min(b0.d0_2.c.a(abs(pageOffset)) * rot, 90f)
        scope.transformOrigin = TransformOrigin(
            pivotFractionX = if (isBefore) 0f else 1f,
            pivotFractionY = 0.5f
        )
    }
}
