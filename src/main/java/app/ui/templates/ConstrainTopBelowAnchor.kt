package app.ui.templates

import app.menu2.MenuUtils
import app.menu2.minPercentToDp
import z3.c_2
import z3.d_2
import z3.s_2
import z3.y_2

class ConstrainTopBelowAnchor(val anchor: d_2) : (c_2) -> Unit {
    // The last argument of each link call is its default-argument mask.
    override fun invoke(scope: c_2) {
        s_2.b(scope.e, scope.c.d, 0.0f, 6)
        s_2.b(scope.g, scope.c.f, 0.0f, 6)
        // Only this link has a margin, minPercentToDp(2f). The two above use 0.
        y_2.b(scope.f, anchor.c, minPercentToDp(2f), 4)
    }
}
