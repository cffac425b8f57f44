/*
 * Draws a rounded track and a white circle into a DrawScope. Each invoke reads selected and
 * progress at draw time, so every redraw shows their current values. The secondary constructor
 * that was called fixes kind, which chooses between the two-layer track (0) and the single track
 * (1); both kinds end with the same circle.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a rounded rect coloured by [selected] and a circle centred at x = [progress].
 * With [kind] 0 an inner rounded rect is drawn between the two.
 */
internal class CanvasDrawLambda private constructor(
    private val kind: Int,
    private val color1: Color,
    private val color2: Color,
    private val startX: Float,
    private val startY: Float,
    private val strokeWidth: Float,
    private val offsetY: Float,
    private val progress: State<Float>,
    private val selected: MutableState<Boolean>,
) : Function1<DrawScope, Unit> {

    /**
     * Builds kind 1, the plain track. It differs from the next constructor only in where selected
     * sits in the argument list, so reordering the arguments changes which branch runs.
     */
    constructor(
        color1: Color,
        color2: Color,
        startX: Float,
        startY: Float,
        strokeWidth: Float,
        offsetY: Float,
        progress: State<Float>,
        selected: MutableState<Boolean>,
    ) : this(1, color1, color2, startX, startY, strokeWidth, offsetY, progress, selected)

    constructor(
        selected: MutableState<Boolean>,
        color1: Color,
        color2: Color,
        startX: Float,
        startY: Float,
        strokeWidth: Float,
        offsetY: Float,
        progress: State<Float>,
    ) : this(0, color1, color2, startX, startY, strokeWidth, offsetY, progress, selected)

    override fun invoke(d: DrawScope) {
        when (kind) {
            0 -> {
                val isStar = selected.value
                val primaryColor = color1
                val secondaryColor = color2
                val color = if (isStar) {
                    primaryColor
                } else {
                    secondaryColor
                }
                // startX, startY and strokeWidth are treated as dp and converted to pixels. For
                // example, 50 × 30 dp at density 2 gives a 100 × 60 px rect drawn from the
                // top-left corner, with both corner radii equal to strokeWidth.
                with(d) { drawRoundRect(color, size = Size(Dp(startX).toPx(), Dp(startY).toPx()), cornerRadius = CornerRadius(Dp(strokeWidth).toPx(), Dp(strokeWidth).toPx())) }

                val isStar1 = selected.value
                val primaryColor1 = color1
                val secondaryColor1 = Color.Black
                // When selected, both layers use color1, so the inner rect merges with the outer
                // one. When unselected, a black inner rect sits inside the color2 track.
                val color1Value = if (isStar1) {
                    primaryColor1
                } else {
                    secondaryColor1
                }
                // The inner rect is inset by 5% and scaled to 90%. With the 100 × 60 px track, it
                // starts at (5, 3) and is 90 × 54 px, which leaves an even 5 px by 3 px border.
                with(d) { drawRoundRect(color1Value, Offset(Dp(startX).toPx() * 0.05f, Dp(startY).toPx() * 0.05f), Size(Dp(startX).toPx() * 0.9f, Dp(startY).toPx() * 0.9f), CornerRadius(Dp(strokeWidth).toPx(), Dp(strokeWidth).toPx())) }

                // The radius is offsetY in dp, but x is progress.value used as pixels with no
                // conversion. y is half the draw area's height, taken from the low 32 bits of the
                // packed size, so the circle centres on the canvas, not on the track rect.
                with(d) { drawCircle(Color.White, Dp(offsetY).toPx(), Offset(progress.value, Float.fromBits((size.packedValue and 0xFFFFFFFFL).toInt()) / 2)) }
            }

            else -> {
                val isStar = selected.value
                val primaryColor = color1
                val secondaryColor = color2
                val color = if (isStar) {
                    primaryColor
                } else {
                    secondaryColor
                }
                with(d) { drawRoundRect(color, size = Size(Dp(startX).toPx(), Dp(startY).toPx()), cornerRadius = CornerRadius(Dp(strokeWidth).toPx(), Dp(strokeWidth).toPx())) }

                with(d) { drawCircle(Color.White, Dp(offsetY).toPx(), Offset(progress.value, Float.fromBits((size.packedValue and 0xFFFFFFFFL).toInt()) / 2)) }
            }
        }
    }

    // Packs two floats into one long, the first in the high 32 bits.
    private fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}
