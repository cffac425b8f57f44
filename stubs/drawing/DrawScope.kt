// Stand-in for DrawScope's compiled default-argument helper under the renamed name drawing.DrawScope (Compose UI
// 1.9.4): drawRect(scope, brush, topLeft, size, alpha, style, mask) is DrawScope.drawRect with the packed Offset and
// Size longs; mask bit 8 keeps the default alpha (1f). Handed on to androidx.compose.ui.graphics.drawscope.DrawScope.
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawStyle

object DrawScope {
    @JvmStatic
    fun drawRect(
        scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float,
        style: DrawStyle, mask: Int,
    ) = scope.drawRect(brush, Offset(topLeft), Size(size), if (mask and 8 != 0) 1f else alpha, style)
}
