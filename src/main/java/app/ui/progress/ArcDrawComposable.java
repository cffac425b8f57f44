/*
 * Replays a CircularProgressIndicator call with the captured modifier, colors, stroke width and
 * index as a two-argument function. The Composer comes from the first argument, and the second is
 * only checked to be an Integer.
 */
package app.ui.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import androidx.compose.ui.Modifier;

import base.Unit;

import functions.Function2;

public final class ArcDrawComposable implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long arcSize;
    public final int index;

    /**
     * Parameters are stored by position, whatever their names; the sixth is not stored.
     */
    public ArcDrawComposable(Modifier normal, long mediaStats, float key, long textStyle, int titleTextStyle, int disposable) {
        this.modifier = normal;
        this.color = mediaStats;
        this.strokeWidth = key;
        this.arcSize = textStyle;
        this.index = titleTextStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed value is always the constant 391 passed through i3_2.a, not something
        // captured from the caller.
        ProgressIndicators.CircularProgressIndicator(this.modifier, this.color, this.strokeWidth, this.arcSize, this.index, composer, i3_2.a(391));
        return Unit.INSTANCE;
    }
}
