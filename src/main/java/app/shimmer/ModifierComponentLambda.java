/*
 * Holds a Modifier, a changed-flags value and a kind, and on invoke with a Composer calls one of
 * two SkeletonKt composables with them and returns Unit.
 */
package app.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComponentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int changedFlags;

    public ModifierComponentLambda(Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // Only kind 0 reaches ShimmerIconRow; every other value, including negatives, goes to
        // shimmerDetailRow.
        switch (this.kind) {
            case 0:
                // Bit 1 is OR-ed into the stored flags on each call, so a stored 2 is passed as
                // updateChangedFlags(3).
                SkeletonKt.ShimmerIconRow(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                SkeletonKt.shimmerDetailRow(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
