/*
 * Single-argument callback whose kind picks the action on target. Kinds cover remapping a packed
 * size's low half, id matching, cancellation, date and float state writes, view alpha, and
 * enabling an input view. Any other kind tests that a bundle key is absent.
 */
package app.motion

import android.os.Bundle
import android.os.CancellationSignal
import android.view.View

import androidx.compose.runtime.r3_2

import com.yandex.div.core.view2.divs.widgets.DivInputView

import i1.ia_2
import i1.q4_2

class ViewActionLambda(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      // clears the high half and maps the low half through the target function
      val size = p1 as t3.m_2
      // The high half is always zero, so only the mapped low half survives.
      val hi = 0L shl 32
      val lo = ((target as (Any?) -> Any?)((size.packedValue and 4294967295L).toInt()) as Number).toInt().toLong() and 4294967295L
      t3.j_2(hi or lo)
    }
    1 -> (p1 as rt.a_2).id == target as String?
    2 -> {
      if (p1 != null) {
        (target as CancellationSignal).cancel()
      }
      Unit
    }
    3 -> {
      (target as q4_2).displayedMonthMillis = (p1 as Number).toLong()
      Unit
    }
    4 -> {
      ((target as ia_2).j as r3_2).floatValue = ((p1 as t3.m_2).packedValue shr 32).toInt().toFloat()
      Unit
    }
    5 -> {
      z3.x_2.a(p1 as e3.f0_2, target as z3.v_2)
      Unit
    }
    6 -> {
      (target as View).alpha = (p1 as Number).toDouble().toFloat()
      Unit
    }
    7 -> {
      val enabled = p1 as Boolean
      val view = target as DivInputView
      // A focused view gets an extra step before being disabled, which enabling skips.
      if (!enabled && view.isFocused) {
        vq.q_2.a(view)
      }
      view.`setEnabled$div_release`(enabled)
      Unit
    }
    else -> !(target as Bundle).containsKey(p1 as String)
  }
}
