/*
 * Runs a one-argument action on a target, with both target and input cast per caseIndex. Most
 * branches forward the input to the target or compare it with the target. Case 10 turns a drag
 * delta into scrolling: it accumulates sub-pixel remainders in state.h, applies a rounded scroll,
 * then schedules and triggers item prefetch in the scroll direction and returns the part it
 * consumed. Case 13 clamps a delta so that a float stays between zero and a maximum.
 */
package app.compat

import androidx.compose.runtime.o1_2
import androidx.compose.runtime.p1_2
import androidx.compose.runtime.r3_2
import androidx.compose.runtime.u3_2
import app.compose.state.SearchViewModel2
import app.menu2.AnchoredState
import app.ui.templates.WebViewListItem
import app.animation.r2_2
import com.ironsource.oh_2
import com.ironsource.sdk.controller.v_2
import cw.e_2
import j0.g1_2
import x2.d2_2

class CaseValueAction(val target: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        val c = target
        val i = caseIndex
        when (i) {
            0 -> {
                // Sets both flags in c2.t to true before calling a1.s_2.c2, and returns true.
                input as h3.c_2 ; val c2 = c as a1.s_2; (c2.t.t as u3_2<Any?>).value = true
        (c2.t.s as u3_2<Any?>).value = true
        a1.s_2.c2(c2.t, input.c, c2.u)
        return true
            }
            1 -> {
                with(
                    input as androidx.compose.ui.layout.Placeable.PlacementScope
                ) { (c as androidx.compose.ui.layout.z_2).place(0, 0) }; return Unit
            }
            2 -> {
                input as p1_2 ; return (c as o1_2).a.d(input.e)
            }
            3 -> {
                // The position is computed from input before being passed to c.b, and input.a() is
                // called only after that.
                input as q2.t_2; val pos = a1.e1_2.z(input, false); (c as r0.c1_2).b(pos); input.a(); return Unit
            }
            4 -> {
                return v_2.j(c as v_2, input as oh_2)
            }
            5 -> {
                // Uses the last element of c2.b; an empty list throws NoSuchElementException.
                input as bw.i_2 ; val c2 = c as e_2 ; c2.B(input, c2.b.last() as String); return Unit
            }
            6 -> {
                input as q2.t_2; (c as Function0<*>).invoke(); return Unit
            }
            7 -> {
                input as d2.c0_2 ; val c2 = c as g1.m_2
        // The low 32 bits of input.c() are read as a float. For example, with c2.e at 100 and that
        // float at 30, input.d receives 70.
        input.d((c2.e as r3_2).floatValue - Float.fromBits((input.c() and 0xFFFFFFFFL).toInt()))
        return Unit
            }
            8 -> {
                input as String ; ((c as SearchViewModel2).searchText as u3_2<Any?>).value = input; return Unit
            }
            9 -> {
                input as d2_2
        input.a.c(c as g1_2, "paddingValues")
        return Unit
            }
            10 -> {
                // The delta is negated here and negated again on return, so the caller gets back
                // the amount used, in its own sign.
                var delta = -(input as Float)
                val state = c as l0.h0_2
                // A delta toward a direction the state rejects, negative without state.b() or
                // positive without state.e(), is reset to zero, so 0 is returned.
                if (delta < 0.0f && !state.b() || delta > 0.0f && !state.e()) {
                    delta = 0.0f
                } else {
                    // More than 0.5 already pending on entry is reported through i0.d_2.c, but the
                    // new delta is still added on top of it.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        i0.d_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    state.h += delta
                    if (Math.abs(state.h) > 0.5f) {
                        val pending = state.h
                        // Only whole pixels are scrolled. For example, a pending value of 3.7
                        // rounds to 4 and -2.4 rounds to -2.
                        val rounded = Math.round(pending)
                        var scrolled: l0.w_2? = ((state.f as u3_2<Any?>).value as l0.w_2).i(rounded, !state.b)
                        var observer: Function1<Any?, Unit>? = null
                        if (scrolled != null) {
                            val previous = state.c
                            // When state.c is set, it must also accept the same rounded scroll; if
                            // it refuses, the new layout is dropped and the fallback branch runs.
                            if (previous != null) {
                                val previousScrolled = previous.i(rounded, true)
                                if (previousScrolled != null) {
                                    state.c = previousScrolled
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        val prefetchScope = state.q
                        val prefetchState = state.a
                        if (scrolled != null) {
                            // The accepted layout is applied, and writing Unit to state.v signals
                            // the change.
                            state.g(scrolled, state.b, true)
                            state.v.value = Unit
                            // consumed is the part of pending that state.h no longer holds after
                            // the apply above; its sign gives the direction, and a negative value
                            // means forward.
                            val consumed = pending - state.h
                            if (state.j) {
                                if (!(scrolled.g() as Collection<*>).isEmpty()) {
                                    val scrollingForward = consumed < 0.0f
                                    val index = l0.a_2.a(scrolled, scrollingForward)
                                    // Prefetch runs only for an index inside 0 until d(); a
                                    // negative index means there is nothing to prefetch.
                                    if (index >= 0 && index < scrolled.d()) {
                                        if (index != prefetchState.a) {
                                            // When the direction flips, the old request is
                                            // cancelled and cleared before the new index is
                                            // recorded.
                                            if (prefetchState.c != scrollingForward) {
                                                prefetchState.a = -1
                                                prefetchState.b?.cancel()
                                                prefetchState.b = null
                                            }
                                            prefetchState.c = scrollingForward
                                            prefetchState.a = index
                                            val owner = prefetchScope.a
                                            val snapshot = u1.f_2.a_2.a()
                                            if (snapshot != null) {
                                                observer = snapshot.e()
                                            }
                                            val previousSnapshot = u1.f_2.a_2.b(snapshot)
                                            // The read of owner.f sits between u1.f_2.a_2.b and
                                            // u1.f_2.a_2.e, and e is in a finally so it runs even
                                            // if the read or the cast throws.
                                            val layoutInfo = try {
                                                (owner.f as u3_2<Any?>).value as l0.w_2
                                            } finally {
                                                u1.f_2.a_2.e(snapshot, previousSnapshot, observer)
                                            }
                                            prefetchState.b = owner.p.a(index, layoutInfo.j, owner.d, r2_2(index, layoutInfo))
                                        }
                                        if (scrollingForward) {
                                            val lastItem = scrolled.g().last() as l0.m_2
                                            val afterPadding = scrolled.e()
                                            val offset = lastItem.a()
                                            // Triggers the request once the scroll passes the end
                                            // of the last item. For example, with size 100, offset
                                            // 900, padding 0, h() 1000 and consumed -5, we get 0 <
                                            // 5, so a() is called.
                                            if (lastItem.getSize() + offset + afterPadding - scrolled.h() < -consumed) {
                                                prefetchState.b?.a()
                                            }
                                        } else {
                                            val firstItem = scrolled.g().first() as l0.m_2
                                            // In the backward direction, the gap before the first
                                            // item, f() minus its offset, is compared with
                                            // consumed instead.
                                            if (scrolled.f() - firstItem.a() < consumed) {
                                                prefetchState.b?.a()
                                            }
                                        }
                                    }
                                }
                                // The consumed amount is stored even when no index qualified.
                                prefetchState.e = consumed
                            }
                        } else {
                            // With no new layout, state.k?.c() is called and the prefetch logic
                            // below runs on the current layout from state.j().
                            state.k?.c()
                            val consumed = pending - state.h
                            val layoutInfoNow = state.j()
                            if (state.j) {
                                if (!(layoutInfoNow.g() as Collection<*>).isEmpty()) {
                                    val scrollingForward = consumed < 0.0f
                                    val index = l0.a_2.a(layoutInfoNow, scrollingForward)
                                    if (index >= 0 && index < layoutInfoNow.d()) {
                                        if (index != prefetchState.a) {
                                            if (prefetchState.c != scrollingForward) {
                                                prefetchState.a = -1
                                                prefetchState.b?.cancel()
                                                prefetchState.b = null
                                            }
                                            prefetchState.c = scrollingForward
                                            prefetchState.a = index
                                            val owner = prefetchScope.a
                                            val snapshot = u1.f_2.a_2.a()
                                            if (snapshot != null) {
                                                observer = snapshot.e()
                                            }
                                            val previousSnapshot = u1.f_2.a_2.b(snapshot)
                                            val layoutInfo = try {
                                                (owner.f as u3_2<Any?>).value as l0.w_2
                                            } finally {
                                                u1.f_2.a_2.e(snapshot, previousSnapshot, observer)
                                            }
                                            prefetchState.b = owner.p.a(index, layoutInfo.j, owner.d, r2_2(index, layoutInfo))
                                        }
                                        if (scrollingForward) {
                                            val lastItem = layoutInfoNow.g().last() as l0.m_2
                                            val afterPadding = layoutInfoNow.e()
                                            val offset = lastItem.a()
                                            if (lastItem.getSize() + offset + afterPadding - layoutInfoNow.h() < -consumed) {
                                                prefetchState.b?.a()
                                            }
                                        } else {
                                            val firstItem = layoutInfoNow.g().first() as l0.m_2
                                            if (layoutInfoNow.f() - firstItem.a() < consumed) {
                                                prefetchState.b?.a()
                                            }
                                        }
                                    }
                                }
                                prefetchState.e = consumed
                            }
                        }
                    }
                    // Whatever is still pending beyond the tolerance is not consumed
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        // For example, if 3.7 was pending and none of it was taken, delta 3.7
                        // drops to 0, state.h is cleared, and the call returns 0; a leftover of
                        // 0.5 or less stays pending for the next call.
                        delta -= state.h
                        state.h = 0.0f
                    }
                }
                return -delta
            }
            11 -> {
                // Only a Success state calls the callback, and a null callback is skipped;
                // Loading, Error and Empty do nothing.
                input as coil.compose.AsyncImagePainter.State ; val c2 = c as ((Any?) -> Any?)?
        when (input) {
            is coil.compose.AsyncImagePainter.State.Loading -> Unit
            is coil.compose.AsyncImagePainter.State.Success -> c2?.invoke(input)
            is coil.compose.AsyncImagePainter.State.Error,
            is coil.compose.AsyncImagePainter.State.Empty -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
            }
            12 -> {
                input as m3.n_2
        (c as r0.v0_2).r.b(input.a)
        return Unit
            }
            13 -> {
                input as Float ; val c2 = c as r0.u1_2
        var delta = input
        val current = c2.a as r3_2
        val max = c2.b as r3_2
        // Clamps the new value to between 0 and max. For example, with current 80 and max 100, a
        // delta of 30 becomes 20 and a delta of -90 becomes -80; the adjusted delta is returned.
        if (current.floatValue + delta > max.floatValue) delta = max.floatValue - current.floatValue
        else if (current.floatValue + delta < 0f) delta = -current.floatValue
        current.floatValue = current.floatValue + delta
        return delta
            }
            14 -> {
                // Matches when the item's screenId equals the target string.
                input as WebViewListItem ; return input.screenId == c as String
            }
            else -> {
                input as t3.c_2
                val c2 = c as AnchoredState
        // The result of bv.a_2.b on the offset goes into the upper 32 bits, and the lower 32 bits
        // are zero.
        val packed = (bv.a_2.b(c2.animateTo.offsetState.value as Float).toLong() shl 32) or (0L and 0xFFFFFFFFL)
        return t3.j_2(packed)
            }
        }
    }
}
