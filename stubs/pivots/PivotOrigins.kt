@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for Compose UI's TransformOrigin(pivotFractionX, pivotFractionY) factory (1.9.4) under pivots.PivotOrigins:
// pack(x, y) is the packed value of TransformOrigin(x, y), x in the high 32 bits and y in the low.
package pivots

import androidx.compose.ui.graphics.TransformOrigin

object PivotOrigins {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = TransformOrigin(x, y).packedValue
}
