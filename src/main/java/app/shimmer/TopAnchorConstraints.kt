/*
 * Constrains an element to span its parent horizontally and places its bottom above the top of
 * topRef, with a margin from MenuUtils.minPercentToDp(2f).
 */
package app.shimmer

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.menu2.MenuUtils

class TopAnchorConstraints(
    private val topRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(
            anchor = topRef.top,
            margin = MenuUtils.minPercentToDp(2f)
        )
    }
}
