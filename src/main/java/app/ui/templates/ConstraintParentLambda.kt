/*
 * Supplies a ConstraintLayout constrain block that stretches an element across the parent's full
 * width and places it below another referenced element.
 */
package app.ui.templates

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp
import app.menu2.MenuUtils

class ConstraintParentLambda(private val parentRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val cs = constrainScope
        cs.start.linkTo(cs.parent.start, 0.dp)
        cs.end.linkTo(cs.parent.end, 0.dp)
        // The top links to parentRef's bottom, not the parent's top.
        cs.top.linkTo(parentRef.bottom, MenuUtils.minPercentToDp(1.0f))
    }
}
