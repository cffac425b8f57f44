/*
 * Single-argument callback that ignores its argument and lets kind select the work. Kind 0 builds
 * a ContentDisposer for animated content. Kind 1 resolves amount, unit and factor from a div and
 * applies them to a text view. Any other kind updates a tabs title layout.
 */
package app.motion

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div.core.view2.divs.widgets.DivTabsLayout

import tr.n3_2

import vt.d8_2
import vt.g8_2
import vt.o7_2

class BindingLambda(private val target: Any?, private val kind: Int, private val payload: Any?, private val context: Any?) : (Any?) -> Any? {
  constructor(binder: n3_2, view: DivLineHeightTextView, div: g8_2, resolver: jt.d_2) : this(view, 1, div, resolver)

  override fun invoke(p1: Any?): Any? {
      when (kind) {
         0 -> {
            return ContentDisposer(target as SnapshotStateList<Any?>, payload, context as AnimatedContentTransitionScopeImpl<Any?>)
         }
         1 -> {
            val div = payload as g8_2
            val resolver = context as jt.d_2
            val amount: Long = div.t_3.a(resolver)
            val unit: o7_2 = div.u_3.a(resolver)
            // The resolved value is cast to Number, so any numeric type converts to Double.
            val factor = (div.B.a(resolver) as Number).toDouble()
            n3_2.b(target as DivLineHeightTextView, amount, unit, factor)
         }
         else -> {
            tr.b_2.m((target as DivTabsLayout).titleLayout, (payload as d8_2).C, context as jt.d_2)
         }
      }
      return Unit
   }
}
