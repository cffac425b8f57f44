/*
 * Mirror of ConstrainBottomToTop: it spans the parent's width and places the element's top just
 * below a reference element's bottom.
 */
package app.ui.templates

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.menu2.MenuUtils

class ConstrainTopToBottom(
   private val bottomRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
   override fun invoke(scope: ConstrainScope) {
      scope.apply {
         start.linkTo(parent.start, 0.dp)
         end.linkTo(parent.end, 0.dp)
         // The gap is minPercentToDp(1f), half the bottom-to-top spacing.
         top.linkTo(bottomRef.bottom, MenuUtils.minPercentToDp(1f))
      }
   }
}
