/*
 * Passes the scope's e and g to s_2.b with its parent's d and f and a zero margin, then its f to
 * y_2.b with anchor.c and a margin of responsiveDp(1.0f).
 */
package app.ui.templates

import app.menu2.responsiveDp
import lu.f0_2
import z3.c_2
import z3.d_2
import z3.s_2
import z3.y_2
import zu.l_2

class RelativeConstraintBlock(private val anchor: d_2) : l_2 {
    override fun invoke(scopeArg: Any?): Any? {
        val source = scopeArg as c_2
        val parent = source.c
        val centerX = parent.d
        s_2.b(source.e, centerX, 0.0f, 6)
        val parentBottom = parent.f
        s_2.b(source.g, parentBottom, 0.0f, 6)
        val centerY = anchor
        val margin = responsiveDp(1.0f)
        y_2.b(source.f, centerY.c, margin, 4)
        return f0_2.a
    }
}
