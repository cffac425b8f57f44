/*
 * Draws a node's content and then a round-rectangle outline on top, choosing one of three paths.
 * When drawInside is set, it fills a round rect at the origin using offset. Otherwise the x half
 * of offset is compared with threshold. Below it, the round rect is drawn clipped to the node's
 * bounds shrunk by inset on every side. At or above it, a stroked round rect is drawn at
 * outlineSize and cornerRadius, with corners from BorderMath.shrinkCornerRadius.
 */
package app.ui.draw;

import app.motion.DispatchAdapter;

import base.Unit;

import drawing.CanvasDrawScope;
import drawing.ContentDrawScope;
import drawing.DrawScope;
import drawing.Stroke;

import functions.Function1;

import graphics.Brush;

public final class DrawOutlineAction implements Function1 {
    public final boolean drawInside;
    public final Brush brush;
    public final long offset;
    public final float threshold;
    public final float inset;
    public final long outlineSize;
    public final long cornerRadius;
    public final Stroke drawStyle;

    public DrawOutlineAction(boolean topOffsetValues, Brush brushValues, long deltaY, float minHorizontalPaddingPx, float handleHeightPx, long adjustedWidthDp, long height, Stroke handleHeightDp) {
        this.drawInside = topOffsetValues;
        this.brush = brushValues;
        this.offset = deltaY;
        this.threshold = minHorizontalPaddingPx;
        this.inset = handleHeightPx;
        this.outlineSize = adjustedWidthDp;
        this.cornerRadius = height;
        this.drawStyle = handleHeightDp;
    }

    @Override
    public final Object invoke(Object p1) {
        ContentDrawScope scope = (ContentDrawScope) p1;
        scope.drawContent();
        if (this.drawInside) {
            DrawScope.drawRoundRect(scope, this.brush, 0L, 0L, this.offset, null, 246);
        } else {
            // x component of the packed value
            float topOffset = Float.intBitsToFloat((int) (this.offset >> 32));
            // For example, an offset x of 2.0 with threshold 4.0 takes the clipped path, while 4.0
            // or more takes the stroked path.
            if (topOffset < this.threshold) {
                // The high 32 bits of the packed size hold the width; the low 32 bits on the next
                // line hold the height. For a 100x50 node with inset 4, the clip is (4, 4, 96,
                // 46).
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - this.inset;
                float height = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - this.inset;
                CanvasDrawScope.DrawContext drawContext = scope.getDrawContext();
                // The size is read before clipping so that it can be handed back when the clip is
                // undone in finally.
                long previousSize = drawContext.getSize();
                // The canvas state is saved first so that the clipRect below applies only to this
                // draw.
                drawContext.getCanvas().save();
                try {
                    drawContext.transform.clipRect(this.inset, this.inset, width, height, 0);
                    DrawScope.drawRoundRect(scope, this.brush, 0L, 0L, this.offset, null, 246);
                } finally {
                    // Running in finally undoes the clip even if drawRoundRect throws.
                    DispatchAdapter.restartWith(drawContext, previousSize);
                }
            } else {
                // Only this path uses the stored Stroke style; the other two paths pass null.
                DrawScope.drawRoundRect(scope, this.brush, this.outlineSize, this.cornerRadius, BorderMath.shrinkCornerRadius(this.threshold, this.offset), this.drawStyle, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
