/*
 * Constraint block that centers a composable horizontally in its parent and pins its top just
 * below the slogan reference, with a small margin.
 */
package app.ui.templates

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.menu2.MenuUtils

class ConstrainAnchorLambda(val slogan: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) = with(p1) {
        start.linkTo(parent.start)

        end.linkTo(parent.end)

        top.linkTo(slogan.bottom, margin = MenuUtils.minPercentToDp(2f))
    }
}
