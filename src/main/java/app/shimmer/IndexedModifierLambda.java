/*
 * Stores a Modifier, changed flags and an index, and on invoke calls SkeletonKt.iconLabel with
 * them and the Composer, returning Unit.
 */
package app.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedModifierLambda implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final int changedFlags;

    public IndexedModifierLambda(Modifier modifier, int changedFlags, int index) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // index goes last, after the updated flags; for example, changedFlags 2 reaches iconLabel
        // as updateChangedFlags(3), followed by the index.
        SkeletonKt.iconLabel(this.modifier, composer, flags, this.index);
        return Unit.INSTANCE;
    }
}
