/*
 * Restart callback that redraws a Data with one of four templates selected by variant:
 * TemplateList for 0, TemplateGrid for 1, TemplateCard for 2, and TemplateBanner for anything
 * else. Every branch forwards the same Data and Composer and builds the flags from the stored
 * changedFlags with bit 0 set.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.brivotor.core.domain.model.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DataContentComposable implements Function2 {
    public final int variant;
    public final Data data;
    public final int changedFlags;

    /**
     * Variant is the last int and changedFlags the middle one; mixing them up compiles but picks
     * the wrong template.
     */
    public DataContentComposable(Data data, int changedFlags, int variant) {
        this.variant = variant;
        this.data = data;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Variant 3, and any value outside 0 to 2, falls through to TemplateBanner, so a new
        // template needs its own case before default.
        switch (variant) {
            case 0:
                {
                    // Example: changedFlags 2 gives updateChangedFlags(3), and an odd value such
                    // as 5 is passed unchanged.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    TemplateListKt.TemplateList(data, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    TemplateGridKt.TemplateGrid(data, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    TemplateCardKt.TemplateCard(data, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    TemplateBannerKt.TemplateBanner(data, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
