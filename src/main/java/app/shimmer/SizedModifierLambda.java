/*
 * Captures the arguments of SkeletonKt.SkeletonBox, which are a Modifier, two floats and two flag
 * ints, and replays them with a Composer on invoke, returning Unit.
 */
package app.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedModifierLambda implements Function2 {
    public final float height;
    public final int extraFlags;
    public final Modifier modifier;
    public final int changedFlags;
    public final float width;

    public SizedModifierLambda(Modifier modifier, float height, float width, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.height = height;
        this.width = width;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // The call keeps the constructor's height-then-width order; only changedFlags gets bit 1,
        // so a stored 4 arrives as updateChangedFlags(5), and extraFlags goes last unchanged.
        SkeletonKt.SkeletonBox(this.modifier, this.height, this.width, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
