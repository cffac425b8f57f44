// Stand-in: w2.u_2 is the shortened name of ConstraintLayout-compose's ConstraintLayoutTagKt (1.1.1); e is its constraintLayoutId.
package w2

import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.constraintLayoutId

object u_2 {
    @JvmStatic fun e(measurable: Measurable): Any? = measurable.constraintLayoutId
}
