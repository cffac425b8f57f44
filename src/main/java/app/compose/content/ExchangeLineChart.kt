package app.compose.content

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import app.compose.draw.m0_2
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import lu.o_2
import lu.u_2

/** Colours of the exchange chart, in the order ExchangeChartScreen passes them; label colours are ARGB ints. */
class ChartStyle(
    val lineColor: Color,
    selectionLineColor: Color,
    selectionPointColor: Color,
    val gridColor: Color,
    val xLabelColor: Int,
    val yLabelColor: Int,
    val fillBrush: Brush?,
) {
    // ChartDrawer reads the selection colours as raw Color longs.
    val selectionLineColor: Long = selectionLineColor.value.toLong()
    val selectionPointColor: Long = selectionPointColor.value.toLong()
}

class ChartMetrics(val isDraw: Boolean, val isMovable: Boolean, val isZoomable: Boolean, val isScrollable: Boolean) {
    // The drawer reads the four flags in the order the screen gives them.
    val showGridLines get() = isDraw
    val showXLabels get() = isMovable
    val showYLabels get() = isZoomable
    val showSelectionLines get() = isScrollable
}

class ChartConfig(val colors: ChartStyle, val visibility: ChartMetrics)

/** The point offsets of the last draw, in point order; a touch is matched against them. */
object ChartPointCache {
    val offsets = ArrayList<c2.b_2>()
}

/** A line chart drawn by ChartDrawer; onSelect gets (label, value, offset) of the touched point. */
@Composable
fun ExchangeLineChart(
    labels: List<TextItem>,
    values: List<Number>,
    points: List<Pair<TextItem, Number>>,
    selected: Triple<TextItem, Number, Offset>?,
    config: ChartConfig,
    onSelect: (Triple<TextItem, Number, Offset>?) -> Unit,
) {
    // The drawer reads the selection as (label, value, boxed offset).
    val selection = remember(selected) { mutableStateOf<Any?>(selected?.let { u_2(it.first, it.second, c2.b_2(it.third.packedValue)) }) }
    val drawer = ChartDrawer(
        20f, ArrayList(values), 40f, ArrayList(points.map { o_2(it.first, it.second) }), config, 5,
        ArrayList(labels), 5, selection,
        m0_2(LocalFontFamilyResolver.current, LocalDensity.current, LocalLayoutDirection.current),
    )
    val modifier = Modifier.fillMaxWidth().height(200.dp).pointerInput(points) {
        detectTapGestures { tap ->
            val index = ChartPointCache.offsets.indices.minByOrNull { abs(ChartPointCache.offsets[it].offset.x - tap.x) }
            val picked = index?.let { Triple(points[it].first, points[it].second, ChartPointCache.offsets[it].offset) }
            selection.value = picked?.let { u_2(it.first, it.second, ChartPointCache.offsets[index]) }
            onSelect(picked)
        }
    }
    Canvas(modifier) { drawer.invoke(this) }
}
