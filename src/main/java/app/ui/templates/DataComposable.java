/*
 * Restart callback that redraws a Data as TemplateFullStandings for variant 0 or as
 * TemplateStandings for any other variant. The flags are derived from the stored changedFlags with
 * bit 0 set, and the integer argument is unboxed but not used.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.brivotor.core.domain.model.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DataComposable implements Function2 {
    public final int variant;
    public final Data data;
    public final int changedFlags;

    /**
     * Variant comes last, after changedFlags; both are ints, so swapping them still compiles.
     */
    public DataComposable(Data data, int changedFlags, int variant) {
        this.variant = variant;
        this.data = data;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only 0 selects the full standings; every other value draws the short one.
        switch (variant) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    TemplateFullStandingsKt.TemplateFullStandings(data, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    TemplateStandingsKt.TemplateStandings(data, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
