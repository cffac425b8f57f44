/*
 * MeasurePolicy that passes the measurables and constraints to the constraint set's f and e calls
 * and reads two Unit states, so that a change to either state invalidates the layout.
 */
package app.ui.templates

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import z3.n_2
import z3.v_2

class TabMeasurePolicy(
   private val tabListUpdated: MutableState<Unit>,
   private val constraintSet: v_2,
   private val optimizationLevel: n_2,
   private val tabUpdated: MutableState<Unit>
) : MeasurePolicy {
   override fun MeasureScope.measure(
      measurables: List<Measurable>,
      constraints: Constraints
   ): MeasureResult {
      // A fresh map is made on each pass; f fills it, and the placement block hands the same map
      // to e, which carries results from measuring to placing.
      val measurables2 = linkedMapOf<Any, Placeable>()
      // state reads so that changes trigger a new measure pass
      tabListUpdated.value
      val size = constraintSet.f(constraints, layoutDirection, optimizationLevel, measurables, measurables2)
      // This read also happens inside measure, so changing either state re-runs both measuring and
      // placement.
      tabUpdated.value
      // The layout takes the size f returned and reports no alignment lines.
      return layout(size.width, size.height, emptyMap()) {
         constraintSet.e(this, measurables, measurables2)
      }
   }
}
