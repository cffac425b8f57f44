/*
 * Restart callback that serves four composables through three untyped slots, which invoke casts
 * according to variant. Variant 0 draws LiveScoreTab and variant 1 draws TemplateSearchMenu.
 * Variant 2 calls a ComposableLambda held in first, passing second and third, and the default
 * branch calls y0.d_2.a. The typed constructors fix variant 0 or 3, while the general constructor
 * accepts any variant, so its caller must put objects of the right types in each slot.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.screen.BaseViewModel;
import com.brivotor.core.domain.model.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiComposable implements Function2 {
    public final int variant;
    public final Object second;
    public final Object first;
    public final Object third;
    /**
     * Its role depends on variant: variant 0 passes it to LiveScoreTab as an ordinary argument and
     * uses the constant 1 for the mask, while the other branches build the mask from it.
     */
    public final int flags;

    /**
     * Sets variant 3, so invoke takes the default branch. second is the androidx.compose.ui.Modifier
     * and first the androidx.compose.runtime.t0_2.
     */
    public MultiComposable(androidx.compose.ui.Modifier second, androidx.compose.runtime.t0_2 first, androidx.compose.runtime.internal.ComposableLambda third,
            int flags) {
        variant = 3;
        androidx.compose.runtime.internal.ComposableLambda defaultContent = w0.f_2.a_6;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags = this.flags;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // A slot holding the wrong type fails here with ClassCastException, not at construction.
        switch (variant) {
            case 0:
                {
                    // Variants 0 and 3 only cast the integer and variants 1 and 2 unbox it; no
                    // branch reads its value.
                    changedValue.getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    MutableState state = (MutableState) third;
                    TemplateLiveScoreKt.LiveScoreTab((String) first, (androidx.compose.ui.Modifier) second, this.flags,
                            state, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changedValue.intValue();
                    // Example: flags 6 gives updateChangedFlags(7).
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    TemplateSearchMenuKt.TemplateSearchMenu((Data) first, (BaseViewModel) second, (androidx.compose.foundation.pager.PagerState) third,
                            composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    changedValue.intValue();
                    // Here bit 0 is ORed into the result rather than into the argument: for flags
                    // 6 the call receives 6, and 1 is then ORed into what it returns.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags) | 1;
                    ((androidx.compose.runtime.internal.ComposableLambda) first).c(second, third, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changedValue.getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    androidx.compose.runtime.internal.ComposableLambda defaultContent = w0.f_2.a_6;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) third;
                    y0.d_2.a((androidx.compose.ui.Modifier) second, (androidx.compose.runtime.t0_2) first, content,
                            composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor; variant decides how the slots are read, for example variant 1 expects
     * Data, BaseViewModel and PagerState in first, second and third.
     */
    public MultiComposable(Object first, Object second, Object third, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Sets variant 0; the last int is not kept. The parameter order (first, second, flags, third)
     * differs from the slot order.
     */
    public MultiComposable(String first, androidx.compose.ui.Modifier second, int flags, MutableState third, int unused) {
        variant = 0;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }
}
