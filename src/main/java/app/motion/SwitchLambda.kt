/*
 * Single-argument callback whose kind picks one of nine branches acting on target. These cover
 * packed offsets, date modes, size ratios, change tests, id matches, callbacks and clipping.
 */
package app.motion

import android.content.res.Resources
import android.view.ViewGroup

import androidx.compose.runtime.u3_2

import i1.a8_2
import i1.q4_2
import i1.w4_2

import vt.u8_2
import vt.v8_2

class SwitchLambda(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
  constructor(binder: tr.h0_2, group: ViewGroup) : this(group, 7)

  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      // keeps the high half and maps the low half through the target function
      val offset = p1 as t3.m_2
      val hi = (offset.packedValue ushr 32).toInt().toLong() shl 32
      // The low 32 bits go to target as a signed Int, and the result is masked back to 32 bits.
      // For example, upper half 5 and lower half 3, with target mapping 3 to 4, give upper 5 and
      // lower 4.
      val lo = ((target as (Any?) -> Any?)((offset.packedValue and 4294967295L).toInt()) as Number).toInt().toLong() and 4294967295L
      t3.m_2(hi or lo)
    }
    1 -> {
      e3.c0_2.b(p1 as e3.f0_2, target as String)
      Unit
    }
    2 -> {
      val mode = (p1 as w4_2).a
      val state = target as q4_2
      val newDateMillis = state.c()
      if (newDateMillis != null) {
        state.d(state.b.f(newDateMillis.toLong()).e)
      }
      (state.f as u3_2<w4_2>).setValue(w4_2(mode))
      Unit
    }
    3 -> {
      val state = p1 as d2.c0_2
      val fraction = ((target as b0.c_2).d() as Number).toFloat()
      val w = a8_2.d(state, fraction)
      val h = a8_2.e(state, fraction)
      // A zero height yields ratio 1 rather than dividing by zero.
      state.t(if (h == 0f) 1f else w / h)
      state.U(a8_2.c)
      Unit
    }
    4 -> {
      val item = p1 as rs.b_2
      val changes = item.a.c().o()
      // The item's change set takes priority. Only when it is null does the target's single change
      // count, and ANY_CHANGE also matches.
      if (changes != null) {
        changes.contains(v8_2.DATA_CHANGE)
      } else {
        val change = (target as mu.k_2<*>).o() as u8_2?
        change == u8_2.DATA_CHANGE || change == u8_2.ANY_CHANGE
      }
    }
    5 -> {
      val logId = p1 as rr.j_2
      logId.a == (target as tq.a_2).a
    }
    6 -> {
      (target as tr.l_2).invoke()
      Unit
    }
    7 -> {
      val needClipping = p1 as Boolean
      val view = target as ViewGroup
      (view as xr.i_2).setNeedClipping(needClipping)
      val parent = view.parent
      // Turning clipping on leaves the parent alone, while turning it off also stops a ViewGroup
      // parent from clipping.
      if (!needClipping && parent is ViewGroup) {
        parent.setClipChildren(false)
      }
      Unit
    }
    else -> x2.s_2.b(p1 as e3.u_2, target as Resources?)
  }
}
