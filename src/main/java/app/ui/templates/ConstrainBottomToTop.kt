/*
 * Constraint lambda for ConstraintLayout that stretches an element across the parent's width and
 * anchors its bottom above a reference element's top.
 */
package app.ui.templates

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.menu2.MenuUtils

class ConstrainBottomToTop(
   private val topRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
   override fun invoke(scope: ConstrainScope) {
      scope.apply {
         start.linkTo(parent.start, 0.dp)
         end.linkTo(parent.end, 0.dp)
         // The gap is minPercentToDp(2f), twice the gap that ConstrainTopToBottom uses.
         bottom.linkTo(topRef.top, MenuUtils.minPercentToDp(2f)) // add padding bottom
      }
   }
}
