/*
 * Wraps a modifier and a variant chosen by the caller, and draws one of three skeleton composables
 * when invoked with a Composer. Variant 0 draws WidgetCellSkeleton, variant 1 draws ChartSkeleton,
 * and any other value draws ChartRowSkeleton. The Integer argument is only checked for type and
 * null; the flags come from constants in each branch.
 */
package app.shimmer;

import androidx.compose.runtime.i3_2;

public final class ModifierLambda implements zu.p_2 {
    // Selects which composable this lambda invokes.
    public final int variant;
    public final androidx.compose.ui.Modifier.Companion modifier;

    public ModifierLambda(androidx.compose.ui.Modifier.Companion modifier, int changed, int variant) {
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
                    // This case passes 7 instead of 1, so bits 0, 1 and 2 (values 1, 2 and 4) are
                    // all set in the input to i3_2.a.
                    int updatedChanged = i3_2.a(7);
                    WidgetCellKt.WidgetCellSkeleton(this.modifier, composer, updatedChanged);
                    return lu.f0_2.a;
                }
            case 1:
                {
                    int updatedChanged = i3_2.a(1);
                    ChartComposablesKt.ChartSkeleton(this.modifier, composer, updatedChanged);
                    return lu.f0_2.a;
                }
            default:
                {
                    int updatedChanged = i3_2.a(1);
                    ChartComposablesKt.ChartRowSkeleton(this.modifier, composer, updatedChanged);
                    return lu.f0_2.a;
                }
        }
    }
}
