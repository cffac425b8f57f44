@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for Compose UI's TransformOrigin (1.9.4) under graphics.PivotOrigin. The code builds it from a packed long
// and reads the packed long back, which TransformOrigin keeps internal, so this is a small holder of that long;
// fractionX and fractionY are TransformOrigin's pivotFractionX and pivotFractionY of the packed value.
package graphics

import androidx.compose.ui.graphics.TransformOrigin

class PivotOrigin(val packedValue: Long) {
    companion object {
        @JvmStatic
        fun fractionX(packed: Long): Float = TransformOrigin(packed).pivotFractionX

        @JvmStatic
        fun fractionY(packed: Long): Float = TransformOrigin(packed).pivotFractionY
    }
}
