/*
 * Holds the arguments of SkeletonKt.barGroup and calls it with a Composer on invoke, returning
 * Unit.
 */
package app.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedModifierWeightLambda implements Function2 {
    public final int left;
    public final Modifier modifier;
    public final int right;
    public final int top;
    public final float width;
    public final float height;

    /**
     * Takes width before height, unlike the other sized wrappers, whose constructors take height
     * first.
     */
    public SizedModifierWeightLambda(Modifier modifier, float width, float height, int left, int top, int right) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
        this.right = right;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // Going by the call, top is the field that becomes the changed flags after bit 1 is set,
        // left is an ordinary argument placed before the Composer, and right is passed last
        // unchanged.
        SkeletonKt.barGroup(this.modifier, this.width, this.height, this.left, composer, RecomposeScopeImplKt.updateChangedFlags(this.top | 1), this.right);
        return Unit.INSTANCE;
    }
}
