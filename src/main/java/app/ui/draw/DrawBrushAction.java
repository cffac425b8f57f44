/*
 * Draws a node's content and then fills a rectangle over it with the stored brush. Position and
 * size arrive as packed longs, and the stored draw style is used for the fill.
 */
package app.ui.draw;

import base.Unit;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import drawing.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import functions.Function1;

import androidx.compose.ui.graphics.Brush;

public final class DrawBrushAction implements Function1 {
    public final Brush brush;
    public final long topLeft;
    public final long size;
    public final DrawStyle drawStyle;

    public DrawBrushAction(Brush progressBrush, long thumbSize, long thumbY, DrawStyle thumbColor) {
        this.brush = progressBrush;
        this.topLeft = thumbSize;
        this.size = thumbY;
        this.drawStyle = thumbColor;
    }

    @Override
    public final Object invoke(Object p1) {
        ContentDrawScope scope = (ContentDrawScope) p1;
        // Drawing the content first puts the rectangle on top of it; reversing the order would
        // hide the rectangle behind the content.
        scope.drawContent();
        DrawStyle style = this.drawStyle;
        // Alpha is passed as 0.0F, and 104 is passed through unchanged as the final argument.
        DrawScope.drawRect(scope, this.brush, this.topLeft, this.size, 0.0F, style, 104);
        return Unit.INSTANCE;
    }
}
