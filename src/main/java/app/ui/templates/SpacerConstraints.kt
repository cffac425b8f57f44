/*
 * Constrains an element to span its parent horizontally and sit below the anchor's bottom edge,
 * with a margin of 1f through minPercentToDp.
 */
package app.ui.templates

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.menu2.minPercentToDp

class SpacerConstraints(
    val anchor: ConstrainedLayoutReference
) {
    /**
     * Must be called inside a constrainAs block, since it only links edges on the scope it is
     * given.
     */
    operator fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(
                anchor = anchor.bottom,
                margin = (1f).minPercentToDp()
            )
        }
    }
}
