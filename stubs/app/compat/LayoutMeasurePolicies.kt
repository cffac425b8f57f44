// Stand-ins: app.compat.RowColumnMeasureKt and RowLayoutKt are Compose foundation's RowKt and ColumnKt (1.9.4)
// under the names the compiled layout code uses: measurePolicy = rowMeasurePolicy / columnMeasurePolicy.
package app.compat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowColumnMeasureKt {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        j0.l1_2.a(arrangement, alignment, composer, changed)
}

object RowLayoutKt {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        j0.p_2.a(arrangement, alignment, composer, changed)
}
