/*
 * Constrains all four edges of an element to its parent's edges, so the element spans the parent
 * in both directions.
 */
package app.shimmer

import androidx.constraintlayout.compose.ConstrainScope

object FillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val anchor = scope.parent
        scope.start.linkTo(anchor.start)
        scope.end.linkTo(anchor.end)
        scope.top.linkTo(anchor.top)
        scope.bottom.linkTo(anchor.bottom)
    }
}
