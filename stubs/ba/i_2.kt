// Stands for coil's size utilities: e(dimension, scale) is the dimension in pixels, or, when undefined, the extreme
// that the scale leaves free (FILL: Int.MIN_VALUE, FIT: Int.MAX_VALUE).
package ba

import coil.size.Dimension
import coil.size.Scale

object i_2 {
    @JvmStatic
    fun e(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        else -> when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }
}
