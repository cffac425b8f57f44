/*
 * Stores a changed-flags int and, when invoked with a Composer, calls SkeletonKt.CardSkeleton with
 * those flags after setting bit 1 and applying updateChangedFlags.
 */
package app.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsActionLambda implements Function2 {
    public final int flags;

    public FlagsActionLambda(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // CardSkeleton takes the flags before the Composer, the reverse of the Modifier-taking
        // skeleton calls.
        SkeletonKt.CardSkeleton(updatedFlags, composer);
        return Unit.INSTANCE;
    }
}
