/*
 * Pins all four edges of a constrained element to its parent's matching edges, so the element
 * spans the parent in both directions.
 */
package app.ui.templates

import androidx.constraintlayout.compose.ConstrainScope

private object ConstraintAnchors : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(constraint.parent.start)
        constraint.end.linkTo(constraint.parent.end)
        constraint.top.linkTo(constraint.parent.top)
        constraint.bottom.linkTo(constraint.parent.bottom)
    }
}
