package app.ui.templates

import app.menu2.responsiveDp
import lu.f0_2
import z3.c_2
import z3.d_2
import z3.s_2
import z3.y_2
import zu.l_2

/**
 * The home team row of a match: its end sits 1 responsive dp before the score box's start, and it
 * is centred on the score box vertically.
 */
class HomeTeamConstraints(private val scoreBox: d_2) : l_2 {
    override fun invoke(scopeArg: Any?): Any? {
        val scope = scopeArg as c_2
        s_2.b(scope.g, scoreBox.d, responsiveDp(1.0f), 4)
        y_2.b(scope.f, scoreBox.e, 0.0f, 6)
        y_2.b(scope.d, scoreBox.c, 0.0f, 6)
        return f0_2.a
    }
}

/** The score box: all four edges on the parent, so it stands in the middle of the card. */
object ScoreBoxConstraints : l_2 {
    override fun invoke(scopeArg: Any?): Any? {
        val scope = scopeArg as c_2
        s_2.b(scope.e, scope.c.d, 0.0f, 6)
        s_2.b(scope.g, scope.c.f, 0.0f, 6)
        y_2.b(scope.f, scope.c.e, 0.0f, 6)
        y_2.b(scope.d, scope.c.c, 0.0f, 6)
        return f0_2.a
    }
}

/**
 * The away team row: its start sits 1 responsive dp after the score box's end, centred on the
 * score box vertically.
 */
class AwayTeamConstraints(private val scoreBox: d_2) : l_2 {
    override fun invoke(scopeArg: Any?): Any? {
        val scope = scopeArg as c_2
        s_2.b(scope.e, scoreBox.f, responsiveDp(1.0f), 4)
        y_2.b(scope.f, scoreBox.e, 0.0f, 6)
        y_2.b(scope.d, scoreBox.c, 0.0f, 6)
        return f0_2.a
    }
}
