/*
 * Restart callback that redraws LiveScoreList with a captured LiveScoreViewModel, config and item
 * list. Both switch branches make the identical call, so the stored variant does not change what
 * is drawn. The incoming integer is only cast, and the flags come from updateChangedFlags(1).
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.livescore.LiveScoreViewModel;
import com.brivotor.core.domain.model.Config;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigListComposable implements Function2 {
    public final int variant;
    public final LiveScoreViewModel viewModel;
    public final Config config;
    public final List items;

    /**
     * The flags parameter is not kept; variant is stored even though both branches behave alike.
     */
    public ConfigListComposable(LiveScoreViewModel viewModel, Config config, List items, int flags, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.config = config;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    LiveScoreViewModel viewModel = this.viewModel;
                    // LiveScoreList takes changed and composer first and the model objects after,
                    // unlike the other template calls here that put composer last; keep this order
                    // when editing.
                    TemplateLiveScoreKt.LiveScoreList(changed, composer, config, items, viewModel);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    LiveScoreViewModel viewModel = this.viewModel;
                    TemplateLiveScoreKt.LiveScoreList(changed, composer, config, items, viewModel);
                    return Unit.INSTANCE;
                }
        }
    }
}
