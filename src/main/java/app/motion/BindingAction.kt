/*
 * Single-argument callback whose kind picks the action. It can test inequality against a state
 * value, set or clear a date selection, run a no-arg function, or apply a text view binding step.
 * Any other kind tests that a string is absent.
 */
package app.motion

import androidx.compose.runtime.u3_2

import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView

import i1.q4_2

import tr.n3_2

import vt.w4_2

class BindingAction(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
  constructor(binder: n3_2, view: DivLineHeightTextView) : this(view, 3)

  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> p1 != ((target as b0.w1_2).d as u3_2<*>).value
    1 -> {
      val millis = p1 as Long?
      val state = target as q4_2
      val selection = state.e as u3_2<j1.x_2?>
      if (millis != null) {
        val date = state.b.b(millis)
        val range = state.a
        val year = date.b
        // An out-of-range year throws before the selection is written, so the previous selection
        // stays.
        if (!range.f(year)) {
          throw IllegalArgumentException("The provided date's year ($year) is out of the years range of $range.")
        }
        selection.setValue(date)
      } else {
        selection.setValue(null)
      }
      Unit
    }
    2 -> {
      (target as () -> Any?).invoke()
      Unit
    }
    3 -> {
      n3_2.m(target as DivLineHeightTextView, p1 as w4_2)
      Unit
    }
    else -> !(target as y7.n_2).c().contains(p1 as String)
  }
}
