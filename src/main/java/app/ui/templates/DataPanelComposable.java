/*
 * Restart callback that redraws a Data as TemplateHeader for variant 0, TemplateSection for
 * variant 1, or TemplatePanel for any other variant. The flags come from the stored changedFlags
 * with bit 0 ORed in, and the integer argument is only unboxed.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.brivotor.core.domain.model.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DataPanelComposable implements Function2 {
    public final int variant;
    public final Data data;
    public final int changedFlags;

    public DataPanelComposable(Data data, int changedFlags, int variant) {
        this.variant = variant;
        this.data = data;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Values other than 0 and 1 all draw the panel.
        switch (variant) {
            case 0:
                {
                    // Example: changedFlags 8 gives updateChangedFlags(9).
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    TemplateHeaderKt.TemplateHeader(data, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    TemplateSectionKt.TemplateSection(data, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    TemplatePanelKt.TemplatePanel(data, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
