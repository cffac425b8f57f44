/*
 * Captures a Modifier, a height, a width and changed flags, and on invoke calls
 * SkeletonKt.PlaceholderRow with them and the Composer, returning Unit.
 */
package app.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedModifierLambda2 implements Function2 {
    public final float height;
    public final Modifier modifier;
    public final int changedFlags;
    public final float width;

    public SizedModifierLambda2(Modifier modifier, float height, float width, int changedFlags) {
        this.modifier = modifier;
        this.height = height;
        this.width = width;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // Height precedes width here as in the constructor; for example, changedFlags 6 is passed
        // as updateChangedFlags(7).
        SkeletonKt.PlaceholderRow(this.modifier, this.height, this.width, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
