/*
 * Holds a modifier and a variant chosen by the caller. On invoke it draws ListSkeleton for variant
 * 0, or HeaderSkeleton for any other value, with the given Composer. Both branches pass i3_2.a(1)
 * as the flags, whatever changed value the constructor received.
 */
package app.shimmer;

import androidx.compose.runtime.i3_2;

public final class ModifierActionLambda implements zu.p_2 {
    // Selects which composable this lambda invokes.
    public final int variant;
    public final androidx.compose.ui.Modifier.Companion modifier;

    public ModifierActionLambda(androidx.compose.ui.Modifier.Companion modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    int updatedChanged = i3_2.a(1);
                    ChartComposablesKt.ListSkeleton(this.modifier, composer, updatedChanged);
                    return lu.f0_2.a;
                }
            // Any variant other than 0 lands here, including negative ones.
            default:
                {
                    int updatedChanged = i3_2.a(1);
                    ChartComposablesKt.HeaderSkeleton(this.modifier, composer, updatedChanged);
                    return lu.f0_2.a;
                }
        }
    }
}
