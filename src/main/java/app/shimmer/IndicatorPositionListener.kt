package app.shimmer

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

/**
 * Measures the indicator track of [CellContent] once it is placed: [trackWidth] gets the track's
 * width in px and [barWidth] the selected bar's, one [count]th of the track. [offsetRef] is the
 * scroll offset the bar is moved by; it is left as it is.
 */
class IndicatorPositionListener(
    private val trackWidth: MutableFloatState,
    private val barWidth: MutableFloatState,
    private val count: Int,
    private val offsetRef: Ref.FloatRef
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val width = coordinates.size.width.toFloat()
        trackWidth.floatValue = width
        barWidth.floatValue = width / maxOf(count, 1)
    }
}
