/*
 * Constrains an element to span its parent horizontally and sets its top below the bottom of
 * bottomRef, with a margin from MenuUtils.minPercentToDp(2f).
 */
package app.shimmer

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.menu2.MenuUtils

class BottomAnchorConstraints(
    private val bottomRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(
            anchor = bottomRef.bottom,
            margin = MenuUtils.minPercentToDp(2f)
        )
    }
}
