/*
 * Captures the arguments of one Image call and replays that call as a two-argument function whose
 * first argument is the Composer. The second argument is only checked to be an Integer, and each
 * invocation returns Unit.
 */
package app.ui.draw;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.ImageKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import androidx.compose.ui.Modifier;

import base.Unit;

import functions.Function2;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Holds every argument of ImageKt.Image so the call can be repeated with whatever composer is
 * passed in.
 */
public final class ContentFunction2 implements Function2 {
    public final Painter text;
    public final String label;
    public final Modifier modifier;
    public final Alignment textStyle;
    public final ContentScale density;
    public final float fontSize;
    public final ColorFilter fontFamily;
    /**
     * Not passed as is: bit 0 is set on each call before i3_2.a converts it.
     */
    public final int flags;
    /**
     * Passed to Image unchanged as the final argument.
     */
    public final int changed;

    /**
     * Each parameter goes to the field in the same position, whatever its name; for example title
     * is stored as label.
     */
    public ContentFunction2(Painter text, String title, Modifier stateFlow, Alignment textIndicatorState, ContentScale duration, float bitmap, ColorFilter autoFocus, int modifier, int textStyle) {
        this.text = text;
        this.label = title;
        this.modifier = stateFlow;
        this.textStyle = textIndicatorState;
        this.density = duration;
        this.fontSize = bitmap;
        this.fontFamily = autoFocus;
        this.flags = modifier;
        this.changed = textStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).getClass();
        // With flags 6, the value handed to i3_2.a is 7. A first argument that is not a Composer
        // throws ClassCastException.
        ImageKt.Image(this.text, this.label, this.modifier, this.textStyle, this.density, this.fontSize, this.fontFamily, (Composer) p1, i3_2.a(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
