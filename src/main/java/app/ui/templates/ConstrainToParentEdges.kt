package app.ui.templates

import z3.c_2
import z3.s_2
import z3.y_2

class ConstrainToParentEdges : (c_2) -> Unit {
    // The last argument of each link call is its default-argument mask.
    override fun invoke(scope: c_2) {
        s_2.b(scope.e, scope.c.d, 0.0f, 6)
        s_2.b(scope.g, scope.c.f, 0.0f, 6)
        // All four links use zero margin.
        y_2.b(scope.d, scope.c.c, 0.0f, 6)
        y_2.b(scope.f, scope.c.e, 0.0f, 6)
    }

    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE = ConstrainToParentEdges()
    }
}
