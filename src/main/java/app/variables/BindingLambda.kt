/*
 * Packs many small callbacks into one function type: the constructor fixes a target and a kind,
 * and each invoke casts the target and the argument to the types that kind expects, so a wrong
 * pairing fails with a ClassCastException. Kind 0 is what VariableStore builds as its provider's
 * request observer, passing a requested name to every name observer of the store. Most branches
 * return Unit, while kinds 3, 7, 8 and 9 return the value of their last call.
 */
package app.variables

import android.app.Dialog
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.yandex.div.core.view2.divs.widgets.DivGridLayout
import com.yandex.div.core.view2.divs.widgets.DivTabsLayout
import com.yandex.div.internal.widget.FrameContainerLayout

class BindingLambda(val target: Any, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val variableName = p1 as String
            (target as VariableStore).nameObservers.forEach { it(variableName) }
            Unit
        }

        1 -> {
            e3.c0_2.e(p1 as e3.f0_2, (target as e3.j_2).a)
            Unit
        }

        2 -> {
            e3.c0_2.d(p1 as e3.f0_2, target as String)
            Unit
        }

        3 -> {
            val dialog = target as Dialog
            dialog.show()
            // The dialog is shown before e.g_2 is called with it, and this branch yields that
            // call's result.
            e.g_2(dialog, 1)
        }

        4 -> {
            (p1 as d2.c0_2).l(((target as b0.w1_2.d_2).value as Number).toFloat())
            Unit
        }

        5 -> {
            p1 as vt.u_2
            // Only the n_2 subtype pops the last deque element; other vt.u_2 values leave the
            // deque as it is, and removeLast throws on an empty deque.
            if (p1 is vt.u_2.n_2) {
                (target as ArrayDeque<*>).removeLast()
            }
            Unit
        }

        6 -> {
            (target as tr.l_2).invoke()
            Unit
        }

        7 -> {
            // Clamp the long value to the int range.
            (target as DivGridLayout).setColumnCount(
                (p1 as Number).toLong().let { v ->
                    val high = v.shr(31)
                    // Shifting right by 31 leaves 0 or -1 exactly when the value fits in an Int:
                    // 3_000_000_000 shifts to 1 and becomes Int.MAX_VALUE, while -5 shifts to -1
                    // and is kept.
                    if (high != 0L && high != -1L) {
                        if (v > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                    } else {
                        v.toInt()
                    }
                },
            )
        }

        8 -> {
            // True installs the shared xr.p_2.a listener on the pager, and false clears it.
            val intercept = p1 as Boolean
            (target as DivTabsLayout).getViewPager()
                .setOnInterceptTouchEventListener(if (intercept) xr.p_2.a else null)
        }

        9 -> (target as y.c0_2).a((p1 as e3.u_2).g)
        10 -> {
            val r = p1 as t3.m_2
            (target as x3.b0_2).run {
                setPopupContentSize_fhxjrPA(t3.m_2(r.packedValue))
                o()
            }
            Unit
        }

        11 -> {
            val variable = p1 as `is`.d_2
            val registry = target as zq.b_2
            // The g map is keyed by the variable's a() result and holds a set of names, which is
            // iterated as a copy; with no set, nothing happens.
            val names = (registry.g[variable.a()] as Set<String>?)?.toList()
            names?.forEach { name ->
                registry.f.remove(name)
                // For each name, its entry in f is removed and every callback stored under that
                // name in h runs in iterator order.
                val callbacks = registry.h[name] as uq.b0_2?
                if (callbacks != null) {
                    val iterator = callbacks.a_2()
                    while (iterator.hasNext()) {
                        (iterator.next() as () -> Any?).invoke()
                    }
                }
            }
            Unit
        }

        else -> {
            val state = p1 as zr.i_2
            val ep = target as zr.h_2
            val fp = ep.b
            val isError = state.a
            val warnings = state.c
            val errors = state.b

            // When the error flag differs from the last saved state, or no state is saved yet,
            // both overlays are removed so that the right one can be built below.
            if (ep.f?.a != isError) {
                ep.run {
                    d?.let { fp.removeView(it) }
                    d = null
                    e?.let { fp.removeView(it) }
                    e = null
                }
            }
            if (isError) {
                if (ep.e == null) {
                    // The error view is built only once and added to fill the whole frame, since
                    // -1 is MATCH_PARENT.
                    ep.e = zr.a_2(
                        fp.context,
                        i1.u4_2(ep, 4),
                        i1.o7_2(ep, 3),
                    ).also { fp.addView(it, ViewGroup.LayoutParams(-1, -1)) }
                }
                ep.e?.let { view ->
                    var msg = state.e
                    // With both errors and warnings the text is d, a blank line, then e; with no
                    // warnings it is d alone; with warnings but no errors it stays e.
                    if (errors > 0 && warnings > 0) msg = state.d + "\n\n" + msg
                    else if (warnings <= 0) msg = state.d
                    view.d.setText(msg)
                }
            } else {
                // The counter overlay lives only while state.b() is non-empty; otherwise it is
                // removed in the else branch.
                if (state.b().isNotEmpty()) {
                    if (ep.d == null) {
                        val context = fp.context
                        val counterView = AppCompatTextView(context)
                        counterView.setBackgroundResource(tq.e_2.error_counter_background)
                        counterView.setTextSize(12.0f)
                        counterView.setTextColor(-16777216)
                        counterView.gravity = 17
                        counterView.elevation = counterView.resources.getDimension(tq.d_2.div_shadow_elevation)
                        counterView.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.c_2(ep, 5))
                        val metrics = fp.context.resources.displayMetrics
                        val size = tr.b_2.y(24, metrics)
                        val params = ViewGroup.MarginLayoutParams(size, size)
                        val margin = tr.b_2.y(8, metrics)
                        params.topMargin = margin
                        params.leftMargin = margin
                        params.rightMargin = margin
                        params.bottomMargin = margin
                        val layout = FrameContainerLayout(fp.context)
                        layout.addView(counterView, params)
                        fp.addView(layout, -1, -1)
                        // Storing the wrapper in d makes later calls reuse it; its first child is
                        // the counter text view updated below.
                        ep.d = layout
                    }
                } else {
                    ep.run {
                        d?.let { fp.removeView(it) }
                        d = null
                    }
                }
                (ep.d?.run { getChildAt(0) as? AppCompatTextView })
                    ?.let { tv ->
                        tv.text = state.b()
                        tv.setBackgroundResource(
                            when {
                                // Both warnings and errors pick the combined background, warnings
                                // alone the warning one, and anything else the error one.
                                warnings > 0 && errors > 0 -> tq.e_2.warning_error_counter_background
                                warnings > 0 -> tq.e_2.warning_counter_background
                                else -> tq.e_2.error_counter_background
                            },
                        )
                    }
            }
            // The state is saved so the next call can compare its error flag at the top.
            ep.f = state
            Unit
        }
    }
}
