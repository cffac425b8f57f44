/*
 * Restart callback that redraws a captured item list with the same config, as ListContent for
 * variant 0 or as GridContent for any other variant. The variant comes from the caller, and the
 * flags constructor argument is ignored.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.brivotor.core.domain.model.Config;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigItemsComposable implements Function2 {
    public final int variant;
    public final List items;
    public final Config config;

    public ConfigItemsComposable(List items, Config config, int flags, int variant) {
        this.variant = variant;
        this.items = items;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only 0 selects the list; 1, 2 or a negative value all draw the grid.
        switch (variant) {
            case 0:
                {
                    // Both branches compute the same flags from the fixed mask 1, independent of
                    // the incoming integer.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    Config config = this.config;
                    TemplateListKt.ListContent(this.items, config, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    TemplateGridKt.GridContent(this.items, this.config, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
