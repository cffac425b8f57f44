/*
 * Restart callback that redraws a title and value pair, as InfoRow for variant 0 or as InfoCard
 * for any other variant.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyedComposeAction implements Function2 {
    public final int variant;
    public final String title;
    public final String value;

    public KeyedComposeAction(String title, String value, int flags, int variant) {
        this.variant = variant;
        this.title = title;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only 0 draws the row; every other value draws the card.
        switch (variant) {
            case 0:
                {
                    // The row uses mask 1 and the card uses mask 55, both fixed; neither depends
                    // on the incoming integer or on the flags constructor argument, which is not
                    // kept.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    InfoRowKt.InfoRow(this.title, value, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(55);
                    InfoCardKt.InfoCard(this.title, value, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
