// Stand-ins for Compose UI 1.9.4 drawing members as ChartDrawer's compiled form calls them: F0 = Density.toSp(Dp),
// M = drawPoints as a polygon, drawPath of the l0_2 path wrapper, and TextLayoutResult's b (multiParagraph) and c
// (size as a packed long).
package app.compose.content

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

fun Density.F0(dp: Dp): TextUnit = dp.toSp()

fun DrawScope.M(points: List<*>, color: Color, strokeWidth: Float) =
    drawPoints(points.map { (it as c2.b_2).offset }, PointMode.Polygon, color, strokeWidth)

fun DrawScope.drawPath(path: d2.l0_2, brush: Brush) = drawPath(path.path, brush)

val TextLayoutResult.b: MultiParagraph get() = multiParagraph

val TextLayoutResult.c: Long get() = size.packedValue
