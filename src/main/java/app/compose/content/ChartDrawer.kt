/*
 * Draws a line chart onto a Compose draw scope: a value axis built from the given values plus one
 * derived extra entry, optional grid lines and axis labels thinned to a maximum count, a filled
 * area and a line through the points, and, when a selection is set, dashed guide lines, a marker
 * and labels for the selected point. Point positions are computed on each draw into the shared
 * ChartPointCache.offsets list, which is cleared first and then read back for the fill path and
 * the line. X positions come from the point's index, while Y positions come from the position of
 * the point's value within values, not from its magnitude.
 */
package app.compose.content

import app.motion.p0_2

import android.graphics.DashPathEffect
import android.graphics.Paint

import androidx.compose.runtime.u1_2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import d2.p_2
import d2.u_2

import f2.a_2

import app.compose.draw.k0_2
import app.compose.draw.m0_2
import app.compose.draw.o0_2

import java.util.Locale

import lu.f0_2
import lu.o_2

import mu.q_2

import app.menu2.MenuUtils

/**
 * The two paddings are Dp values converted to pixels on each use. maxLabels limits value-axis
 * labels and grid lines, and maxLabelCount limits x-axis labels. labels is indexed by point
 * position, so it needs at least as many entries as points.
 */
class ChartDrawer(
    @JvmField val bottomPadding: Float,
    @JvmField val values: ArrayList<*>,
    @JvmField val startPadding: Float,
    @JvmField val points: ArrayList<*>,
    @JvmField val style: ChartConfig,
    @JvmField val maxLabels: Int,
    @JvmField val labels: ArrayList<*>,
    @JvmField val maxLabelCount: Int,
    @JvmField val selection: u1_2<Any?>,
    @JvmField val textMeasurer: m0_2
) : zu.l_2 {
    /**
     * Every step reads the canvas size again, so the drawing follows the current size. The drawing
     * order is grid, labels, fill, line, then the selection overlays, and each later step paints
     * over the earlier ones.
     */
    override fun invoke(o: Any?): Any? {
        val canvas = o as f2.d_2
        // Sizes and offsets are packed longs: x (or width) in the high 32 bits, y (or height) in the low 32 bits.
        val chartBottom = Float.fromBits((canvas.size.packedValue and 0xFFFFFFFFL).toInt()) - canvas.run { Dp(bottomPadding).toPx() }
        val chartRight = Float.fromBits((canvas.size.packedValue shr 32).toInt())
        val items = ArrayList<String>()
        val size = values.size
        for (index in 0 until size) {
            // %.2f needs each value to be a Float, Double or BigDecimal; any other Number type
            // throws IllegalFormatConversionException.
            items.add(String.format(Locale.ROOT, "%.2f", values[index]))
        }
        val locale = Locale.ROOT
        val last = (q_2.r0(values) as Number).toDouble()
        // Adds one extra axis entry computed as (r0 - i0) / count + r0. Example: r0 = 9, i0 = 3
        // and four values give 6 / 4 + 9 = 10.5, appended as "10.50".
        val modeAverage = ((q_2.r0(values) as Number).toDouble() - (q_2.i0(values) as Number).toDouble()) / values.size + last
        items.add(String.format(locale, "%.2f", modeAverage))
        val plotWidth = chartRight - canvas.run { Dp(startPadding).toPx() }
        // Points are spread evenly, so the first sits at startPadding and the last at the right
        // edge. For example, a width of 600 px, startPadding of 40 px and 8 points give an xStep
        // of 80.
        val xStep = plotWidth / (points.size - 1)
        // items has values.size + 1 entries, so yStep is chartBottom / values.size; for example,
        // chartBottom 500 and 5 values give 100.
        val yStep = chartBottom / (items.size - 1)
        val visibility = style.visibility
        if (visibility.showGridLines) {
            val count = items.size
            for (index in 0 until count) {
                val startX = canvas.run { Dp(startPadding).toPx() }
                if (values.size > maxLabels) {
                    if (index != 0 && index != items.size - 1) {
                        // The thinning divisor is values.size / (maxLabels - 1) in integer
                        // division, so maxLabels must be at least 2 here. Example: 10 values and
                        // maxLabels 4 give 10 / 3 = 3 with items.size 11. Indices 3 and 6 are
                        // drawn, index 9 is skipped because 11 - 9 = 2 is not above 3, and indices
                        // 0 and 10 are always kept.
                        val step = maxLabels - 1
                        // With more values than labels only every n-th line is drawn.
                        if (index % (values.size / step) != 0 || items.size - index <= values.size / step) {
                            continue
                        }
                    }
                    // Grid line i sits one step above the label of the same index, at chartBottom
                    // - (i + 1) * yStep, which is also where a point whose value has index i is
                    // placed.
                    val lineY = chartBottom - (index + 1) * yStep
                    canvas.drawLine(Color(u_2.e.toULong()),
                        Offset((startX.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xFFFFFFFFL)),
                        Offset((chartRight.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xFFFFFFFFL)))
                } else {
                    val lineY = chartBottom - (index + 1) * yStep
                    canvas.drawLine(Color(u_2.e.toULong()),
                        Offset((startX.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xFFFFFFFFL)),
                        Offset((chartRight.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xFFFFFFFFL)))
                }
            }
        }
        val colors = style.colors
        if (visibility.showXLabels) {
            val count = points.size
            for (index in 0 until count) {
                val labelX = canvas.run { Dp(startPadding).toPx() } + index * xStep
                var maxCount = maxLabelCount
                val text: String
                if (labels.size > maxCount) {
                    if (index != 0 && index != points.size - 1) {
                        // The x axis uses the same thinning with divisor labels.size /
                        // (maxLabelCount - 1), but it keeps an index when points.size - index
                        // equals the divisor, because the test is a strict < rather than <=.
                        // Skipped positions still draw an empty string.
                        maxCount--
                        if (index % (labels.size / maxCount) != 0 || points.size - index < labels.size / maxCount) {
                            text = ""
                        } else {
                            text = (labels[index] as TextItem).label
                        }
                    } else {
                        text = (labels[index] as TextItem).label
                    }
                } else {
                    text = (labels[index] as TextItem).label
                }
                val nativeCanvas = d2.c_2.a(canvas.drawContext.canvas)
                // The baseline is the full canvas height, which places the x labels inside the
                // bottom padding strip.
                val labelY = Float.fromBits((canvas.size.packedValue and 0xFFFFFFFFL).toInt())
                val paint = Paint()
                paint.color = colors.xLabelColor
                paint.textAlign = Paint.Align.CENTER
                paint.textSize = canvas.run { MenuUtils.p(3.0f).toSp().toPx() }
                nativeCanvas.drawText(text, labelX, labelY, paint)
            }
        }
        if (visibility.showYLabels) {
            // The value labels share one x and run upward from chartBottom: index i sits at
            // chartBottom - i * yStep, so the last label lands at the top of the plot.
            val labelX = canvas.run { MenuUtils.p(2.0f).toPx() }
            val count = items.size
            for (index in 0 until count) {
                val text: String
                if (values.size > maxLabels) {
                    if (index != 0 && index != items.size - 1) {
                        val step = maxLabels - 1
                        if (index % (values.size / step) != 0 || items.size - index <= values.size / step) {
                            text = ""
                        } else {
                            text = items[index]
                        }
                    } else {
                        text = items[index]
                    }
                } else {
                    text = items[index]
                }
                val nativeCanvas = d2.c_2.a(canvas.drawContext.canvas)
                val paint = Paint()
                paint.color = colors.yLabelColor
                paint.textAlign = Paint.Align.CENTER
                paint.textSize = canvas.run { MenuUtils.p(3.0f).toSp().toPx() }
                nativeCanvas.drawText(text, labelX, chartBottom - index * yStep, paint)
            }
        }
        val offsets = ChartPointCache.offsets
        // The shared list is cleared on every draw, so afterwards it holds exactly points.size
        // offsets in label order.
        offsets.clear()
        val pointCount = points.size
        for (index in 0 until pointCount) {
            val pointX = canvas.run { Dp(startPadding).toPx() } + index * xStep
            // Position of the point whose label matches this label.
            val iterator = points.iterator()
            var pointIndex = 0
            while (true) {
                if (!iterator.hasNext()) {
                    // When no label matches, pointIndex is -1, and the points[pointIndex] lookup
                    // below then throws IndexOutOfBoundsException, so every label must match a
                    // point.
                    pointIndex = -1
                    break
                }
                if (((iterator.next() as o_2<*, *>).b as TextItem).label.equals((labels[index] as TextItem).label)) {
                    break
                }
                pointIndex++
            }
            // Position of that point's value on the value axis.
            val valueIterator = values.iterator()
            var valueIndex = 0
            while (true) {
                if (!valueIterator.hasNext()) {
                    valueIndex = -1
                    break
                }
                // Number == uses equals, so the value and the point's c must be the same boxed
                // type; 2.0 as a Double never equals 2.0f as a Float.
                if ((valueIterator.next() as Number) == (points[pointIndex] as o_2<*, *>).c) {
                    break
                }
                valueIndex++
            }
            // Shifts the found index up by one so the point matches the grid line of that index,
            // and a value that is not found ends as 0 and sits on chartBottom. Example: values
            // [1.0, 2.0, 3.0] and c = 2.0 give index 1, then 2, so pointY is chartBottom - 2 *
            // yStep.
            valueIndex++
            val pointY = chartBottom - valueIndex * yStep
            val packed = (pointX.toRawBits().toLong() shl 32) or (pointY.toRawBits().toLong() and 0xFFFFFFFFL)
            offsets.add(c2.b_2(packed))
        }
        val path = d2.m_2.a()
        // The path is given the bottom-left plot corner, then each cached offset, then the
        // bottom-right corner, so the filled shape is bounded by the baseline.
        path.a(canvas.run { Dp(startPadding).toPx() }, chartBottom)
        for (index in 0 until points.size) {
            path.b(Float.fromBits(((offsets[index] as c2.b_2).a shr 32).toInt()),
                Float.fromBits(((offsets[index] as c2.b_2).a and 0xFFFFFFFFL).toInt()))
        }
        path.b(chartRight, chartBottom)
        var brush: androidx.compose.ui.graphics.Brush? = colors.fillBrush
        if (brush == null) {
            // Without a fillBrush, a brush is built from an array holding two copies of u_2.j.
            val transparent = u_2.j
            brush = p_2.a_2.a(o2.c_2.x(arrayOf(u_2(transparent), u_2(transparent))))
        }
        canvas.drawPath(path, brush)
        // offsets holds exactly points.size entries, so this view covers the whole list.
        val linePoints = offsets.subList(0, points.size)
        val lineWidth = canvas.run { MenuUtils.p(0.5f).toPx() }
        canvas.M(linePoints, colors.lineColor, lineWidth)
        val value = selection.value as lu.u_2<*, *, *>?
        if (value != null) {
            // The selected value carries its offset in d, its label in b and its number in c.
            val selectedOffset = value.d
            if (visibility.showSelectionLines) {
                val offset = selectedOffset as c2.b_2
                // The vertical guide runs from y = 0 at the selected x down to chartBottom.
                val verticalStart = (Float.fromBits((offset.a shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                val packed = offset.a
                val xBits = Float.fromBits((packed shr 32).toInt()).toRawBits().toLong()
                val bottomBits = chartBottom.toRawBits()
                val verticalWidth = canvas.run { MenuUtils.p(0.5f).toPx() }
                // DashPathEffect intervals give 15 px on and 15 px off.
                val intervals = floatArrayOf(15.0f, 15.0f)
                val verticalDash = d2.k_2(DashPathEffect(intervals, 0.0f))
                canvas.drawLine(Color((colors.selectionLineColor as Long).toULong()), Offset(verticalStart),
                    Offset((bottomBits.toLong() and 0xFFFFFFFFL) or (xBits shl 32)), verticalWidth, pathEffect = verticalDash)
                val startX = canvas.run { Dp(startPadding).toPx() }
                val yBits = (packed and 0xFFFFFFFFL).toInt()
                val lineY = Float.fromBits(yBits)
                // The horizontal guide at the selected y spans from the plot's left edge to the
                // canvas right edge.
                val horizontalStart = (startX.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xFFFFFFFFL)
                val endY = Float.fromBits(yBits)
                val rightBits = chartRight.toRawBits().toLong()
                val horizontalEnd = (endY.toRawBits().toLong() and 0xFFFFFFFFL) or (rightBits shl 32)
                val horizontalWidth = canvas.run { MenuUtils.p(0.5f).toPx() }
                val horizontalDash = d2.k_2(DashPathEffect(floatArrayOf(15.0f, 15.0f), 0.0f))
                canvas.drawLine(Color((colors.selectionLineColor as Long).toULong()), Offset(horizontalStart), Offset(horizontalEnd), horizontalWidth, pathEffect = horizontalDash)
            }
            val offset = selectedOffset as c2.b_2
            val center = offset.a
            val radius = canvas.run { MenuUtils.p(1.0f).toPx() }
            canvas.drawCircle(Color((colors.selectionPointColor as Long).toULong()), radius, Offset(center))
            val fontSize = canvas.F0(MenuUtils.p(3.0f))
            val textColor = u_2.f
            val backgroundColor = u_2.c
            val textStyle = o0_2(textColor, fontSize, null, null, 0L, backgroundColor, 0, 0L, null, 16775164)
            val label = value.b
            val labelText = label.toString()
            val constraints = t3.b_2.b(0, 0, 15)
            val measurer = textMeasurer
            val layoutDirection = measurer.c
            // The measured label height is the low 32 bits of the packed c value. It sets the
            // height of the background box under the plot and offsets the value text.
            val textHeight = (m0_2.a(measurer, h3.c_2(labelText), textStyle, constraints, layoutDirection, measurer.b, measurer.a, 32).c and 0xFFFFFFFFL).toInt()
            val nativeCanvas = d2.c_2.a(canvas.drawContext.canvas)
            val drawnLabel = label.toString()
            val selectedPacked = offset.a
            val xBits = (selectedPacked shr 32).toInt()
            val labelX = Float.fromBits(xBits)
            val labelY = canvas.run { MenuUtils.p(3.0f).toSp().toPx() } + chartBottom
            val paint = Paint()
            paint.color = a5.n_2.G(u_2.j)
            val align = Paint.Align.CENTER
            paint.textAlign = align
            paint.textSize = canvas.run { MenuUtils.p(3.0f).toSp().toPx() }
            val measureText = paint.measureText(label.toString())
            // The label is drawn three times in sequence: first in u_2.j, then covered by a
            // background rectangle of the label's measured width, centred on the selected x and
            // reaching textHeight below chartBottom, then drawn again in the text colour.
            // Reordering these steps changes which one is visible.
            nativeCanvas.drawText(drawnLabel, labelX, labelY, paint)
            val rectCanvas = d2.c_2.a(canvas.drawContext.canvas)
            val rectCenterX = Float.fromBits(xBits)
            val halfWidth = measureText / 2
            val rectRight = Float.fromBits(xBits) + halfWidth
            val rectPaint = Paint()
            rectPaint.color = a5.n_2.G(backgroundColor)
            rectCanvas.drawRect(rectCenterX - halfWidth, chartBottom, rectRight, chartBottom + textHeight, rectPaint)
            val textCanvas = d2.c_2.a(canvas.drawContext.canvas)
            val textLabel = label.toString()
            val textX = Float.fromBits(xBits)
            val textY = canvas.run { MenuUtils.p(3.0f).toSp().toPx() } + chartBottom
            val textPaint = Paint()
            textPaint.color = a5.n_2.G(textColor)
            textPaint.textAlign = align
            textPaint.textSize = canvas.run { MenuUtils.p(3.0f).toSp().toPx() }
            textCanvas.drawText(textLabel, textX, textY, textPaint)
            val valueText = String.format(Locale.ROOT, "%.2f", value.c)
            // Centres the value text vertically on the point using the label height, halved by
            // integer division. For example, y 240 and textHeight 31 give 240 - 15 = 225. The text
            // starts at x = 0.
            val valueY = Float.fromBits((selectedPacked and 0xFFFFFFFFL).toInt()) - textHeight / 2
            val zeroBits = 0.0f.toRawBits().toLong()
            val topLeft = (valueY.toRawBits().toLong() and 0xFFFFFFFFL) or (zeroBits shl 32)
            val annotatedText = h3.c_2(valueText)
            val canvasWidth = Float.fromBits((canvas.size.packedValue shr 32).toInt())
            val leftBits = (topLeft shr 32).toInt()
            // The layout width and height are capped to the canvas space to the right of and below
            // the top-left corner, rounded up.
            val maxWidth = Math.round(Math.ceil((canvasWidth - Float.fromBits(leftBits)).toDouble()).toFloat())
            val canvasHeight = Float.fromBits((canvas.size.packedValue and 0xFFFFFFFFL).toInt())
            val topBits = (topLeft and 0xFFFFFFFFL).toInt()
            val layout: k0_2 = m0_2.a(measurer, annotatedText, textStyle,
                t3.b_2.a(0, maxWidth, 0, Math.round(Math.ceil((canvasHeight - Float.fromBits(topBits)).toDouble()).toFloat())),
                canvas.layoutDirection, canvas, null, 1568)
            val drawContext = canvas.drawContext
            val previousSize = drawContext.size.packedValue
            drawContext.canvas.save()
            try {
                val transform = drawContext.transform
                transform.translate(Float.fromBits(leftBits), Float.fromBits(topBits))
                // Clipping to the layout size happens only when the text overflows and its
                // overflow mode is not Visible.
                if (layout.hasVisualOverflow && layout.layoutInput.overflow != androidx.compose.ui.text.style.TextOverflow.Visible) {
                    val layoutSize = layout.size.packedValue
                    transform.clipRect(0.0f, 0.0f, (layoutSize shr 32).toInt().toFloat(), (layoutSize and 0xFFFFFFFFL).toInt().toFloat(), androidx.compose.ui.graphics.ClipOp.Intersect)
                }
                h3.m_2.i(layout.b, canvas.drawContext.canvas, 0L, null, null, null, 30)
            } finally {
                // This runs in finally so it happens even if painting throws, and it receives the
                // draw size read before save().
                p0_2.n(drawContext, previousSize)
            }
        }
        return f0_2.a
    }
}
