/*
 * Stores two untyped arguments and a variant, and on invoke replays one of three calls with the
 * given Composer. Variant 0 calls WidgetScreen, variant 1 calls ShowInfoBar, and any other value
 * calls TextButton. Because first and second are plain Objects, the casts in invoke are the only
 * type checks. A wrong pairing therefore fails when the call is replayed, not when the object is
 * built.
 */
package app.shimmer;

import androidx.compose.runtime.i3_2;

import com.brivotor.core.domain.model.Config;
import com.brivotor.core.domain.model.InfoBar;

import app.ui.templates.TemplateInfoBarV2Kt;
import to.TextButtonKt;
import app.livescore.HomeViewModel;

public final class MultiLambda implements zu.p_2 {
    // Selects which composable this lambda invokes.
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * Variant 0 expects Config and androidx.compose.runtime.internal.ComposableLambda, 1 expects InfoBar and HomeViewModel, any other String
     * and zu.a_2; a mismatch throws ClassCastException in invoke.
     */
    public MultiLambda(Object first, int changed, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    // 49 is 32 + 16 + 1, so this case sets bits 0, 4 and 5 in the input to i3_2.a,
                    // where the other cases pass just 1.
                    int updatedChanged = i3_2.a(49);
                    // The stored content goes through two casts: first to ComposableLambda, then
                    // to Function2 for WidgetScreen.
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                    WidgetScreenKt.WidgetScreen((Config) this.first, (kotlin.jvm.functions.Function2) content, composer, updatedChanged);
                    return lu.f0_2.a;
                }
            case 1:
                {
                    int updatedChanged = i3_2.a(1);
                    TemplateInfoBarV2Kt.ShowInfoBar((InfoBar) this.first, (HomeViewModel) this.second, composer, updatedChanged);
                    return lu.f0_2.a;
                }
            default:
                {
                    int updatedChanged = i3_2.a(1);
                    TextButtonKt.TextButton((String) this.first, (zu.a_2) this.second, composer, updatedChanged);
                    return lu.f0_2.a;
                }
        }
    }
}
