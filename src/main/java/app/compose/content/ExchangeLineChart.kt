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
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/** Colours of the exchange chart, in the order ExchangeChartScreen passes them; label colours are ARGB ints. */
class ChartStyle(
    val lineColor: Color,
    val selectionLineColor: Color,
    val selectionPointColor: Color,
    val gridColor: Color,
    val xLabelColor: Int,
    val yLabelColor: Int,
    val fillBrush: Brush?,
)

/** isDraw draws the chart; isMovable lets a touch pick the nearest point. */
class ChartMetrics(val isDraw: Boolean, val isMovable: Boolean, val isZoomable: Boolean, val isScrollable: Boolean)

class ChartConfig(val style: ChartStyle, val metrics: ChartMetrics)

/** The point offsets of the last draw, in point order; a touch is matched against them. */
object ChartPointCache {
    val offsets = ArrayList<Offset>()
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
    if (!config.metrics.isDraw) return
    val selection = remember { mutableStateOf<Any?>(selected) }
    val drawer = ChartDrawer(
        20f, ArrayList(values), 40f, ArrayList(points), config.style, 5,
        ArrayList(labels), 5, selection, rememberTextMeasurer(),
    )
    var modifier = Modifier.fillMaxWidth().height(200.dp)
    if (config.metrics.isMovable) {
        modifier = modifier.pointerInput(points) {
            detectTapGestures { tap ->
                val index = ChartPointCache.offsets.indices.minByOrNull { abs(ChartPointCache.offsets[it].x - tap.x) }
                val picked = index?.let { Triple(points[it].first, points[it].second, ChartPointCache.offsets[it]) }
                selection.value = picked
                onSelect(picked)
            }
        }
    }
    Canvas(modifier) { drawer.invoke(this) }
}
