/*
 * Runs a no-argument state action on a target chosen by caseIndex, casting the target for each
 * branch. Cases 2 and 3 share the static fields trusted.service.B and C: case 3 writes them and
 * case 2 reads B. The other branches read a value, such as a size, a snapshot or the target
 * itself, or they reset loading.
 */
package app.compat

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.t3_2
import androidx.compose.runtime.u3_2
import androidx.compose.ui.platform.AndroidComposeView
import app.menu2.AnimatableState
import app.screen.BaseViewModel

class CaseStateAction(val target: Any?, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val c = target
        val i = caseIndex
        when (i) {
            0 -> {
                val node = w2.k_2.f(c as a1.s_2)
                // The delegate is reached only when node.t is false, AndroidComposeView.k() holds
                // and view.I is non-null; in every other case the branch just returns Unit.
                if (!node.t) {
                    val view = w2.e0_2.a(node) as AndroidComposeView
                    if (AndroidComposeView.k()) {
                        val delegate = view.I
                        if (delegate != null) {
                            delegate.d.a.b(node.c, x1.c_2(delegate, node))
                        }
                    }
                }
                return Unit
            }
            1 -> {
                c as b0.w1_2
                // True if any one of three holds: the value in d differs from c.a.b(), the long in
                // g is not Long.MIN_VALUE, or the value in h is true.
                return (c.d as u3_2<Any?>).value != c.a.b() || (c.g as t3_2).longValue != Long.MIN_VALUE || (c.h as u3_2<Any?>).value as Boolean
            }
            2 -> {
                // Reads trusted.service.B as it was last written by case 3.
                c as d0.z0_2 ; val position = (trusted.service.B as u3_2<Any?>).value as u2.r_2?
                // Without a position the packed "unspecified" value is used
                return c2.b_2(position?.x(0L) ?: 9205357640488583168L)
            }
            3 -> {
                c as d0.c2_2
                val local = w2.i_2.a(c, d0.q1_2.a) as d0.p1_2?
                trusted.service.B = local; trusted.service.C = local?.a(); return Unit
            }
            4 -> {
                // Identity: returns the target unchanged.
                return c
            }
            5 -> {
                c as SnapshotStateList<*> ; return c.size
            }
            6 -> {
                return r0.u1_2(c as f0.b1_2)
            }
            7 -> {
                c as AnimatableState ; return c.snapshotValue()
            }
            else -> {
                c as BaseViewModel<*>
        c.setLoading(false)
        return Unit
            }
        }
    }
}
