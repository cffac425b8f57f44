/*
 * Draws an animated circular progress indicator. It first draws a full 360-degree track in color.
 * It then draws an arc in arcSize whose sweep is the gap between two animated values. The start
 * angle combines a stepped rotation, a fixed -90 degrees, an animated offset and the end value,
 * plus a cap adjustment when the stroke has a cap. Each frame reads all four animated values
 * afresh.
 */
package app.ui.progress;

import app.animation.InfiniteAnimation;

import base.Unit;

import drawing.DrawScope;
import drawing.Stroke;

import functions.Function1;

public final class ArcDrawAction implements Function1 {
    public final long color;
    public final Stroke arcStyle;
    public final float strokeWidth;
    public final long arcSize;
    public final InfiniteAnimation.AnimatedValue rotationAnim;
    public final InfiniteAnimation.AnimatedValue startAnim;
    public final InfiniteAnimation.AnimatedValue endAnim;
    public final InfiniteAnimation.AnimatedValue offsetAnim;

    public ArcDrawAction(float strokeCap, long shadowColor, long angle, InfiniteAnimation.AnimatedValue ellipseSize, InfiniteAnimation.AnimatedValue rect, InfiniteAnimation.AnimatedValue sweepAngle, InfiniteAnimation.AnimatedValue start, Stroke end) {
        this.color = shadowColor;
        this.arcStyle = end;
        this.strokeWidth = strokeCap;
        this.arcSize = angle;
        this.rotationAnim = ellipseSize;
        this.startAnim = rect;
        this.endAnim = sweepAngle;
        this.offsetAnim = start;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope scope = (DrawScope) p1;
        Stroke style = this.arcStyle;
        // The full circle from 0 to 360 degrees is drawn first so that the moving arc paints over
        // it.
        ProgressIndicators.drawCircularIndicator(scope, 0.0F, 360.0F, this.color, style);
        // Each whole rotation step advances 216 degrees, wrapped to 0..360: a value of 2 gives 432
        // % 360 = 72.
        float baseRotation = (float) ((Number) this.rotationAnim.getValue()).intValue() * 216.0F % 360.0F;
        // abs makes the sweep positive whichever value is larger: start 10 and end 250 give 240.
        float sweepAngle = Math.abs(((Number) this.startAnim.getValue()).floatValue() - ((Number) this.endAnim.getValue()).floatValue());
        // The -90 degrees moves the zero angle from three o'clock to twelve o'clock.
        float startAngle = baseRotation + -90.0F + ((Number) this.offsetAnim.getValue()).floatValue() + ((Number) this.endAnim.getValue()).floatValue();
        float adjustedStartAngle = this.strokeWidth;
        // with a cap, shift by half the stroke width converted from radians to degrees
        float adjustedSweepAngle = startAngle + (style.cap == 0 ? (float) 0.0 : (57.29578F * (adjustedStartAngle / (float) (ProgressIndicators.indicatorDiameter / 2)) / 2.0F));
        // The sweep is at least 0.1 degrees, so the arc never has zero length when start and end
        // are equal.
        ProgressIndicators.drawCircularIndicator(scope, adjustedSweepAngle, Math.max(sweepAngle, 0.1F), this.arcSize, style);
        return Unit.INSTANCE;
    }
}
