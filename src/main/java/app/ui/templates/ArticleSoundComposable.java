/*
 * Restart callback that redraws either TodayWeatherBlock or PlayerLayout from objects captured at
 * construction, chosen by the variant that each constructor fixes. invoke casts target and
 * viewModel back to the types that constructor stored. It then passes them on with the Composer
 * and flags from updateChangedFlags(1). The incoming integer is only cast and has no effect on the
 * flags.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;
import app.livescore.HomeViewModel;
import app.livescore.WeatherViewModel;
import app.player2.ConfigState;
import com.brivotor.core.domain.model.ArticleSound;
import com.brivotor.core.domain.model.Config;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two shapes share this class. Variant 1 draws PlayerLayout and variant 0 draws TodayWeatherBlock.
 * The types held in target and viewModel depend on which constructor ran.
 */
public final class ArticleSoundComposable implements Function2 {
    public final int variant;
    public final Config config;
    /**
     * Typed Object because it holds a WeatherViewModel or an ArticleSound; the casts in invoke
     * depend on variant matching what was stored here.
     */
    public final Object target;
    public final ViewModel viewModel;

    /**
     * Sets variant 1. target holds the ArticleSound and viewModel the ConfigState.
     */
    public ArticleSoundComposable(Config config, ArticleSound sound, ConfigState viewModel, int flags) {
        // The flags parameter is not kept; invoke uses the fixed mask 1 for every redraw.
        variant = 1;
        this.config = config;
        this.target = sound;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the two constructors set variant, to 0 or 1, so the default branch is reached for
        // variant 1 only.
        switch (variant) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    Config config = this.config;
                    // The cast holds because the variant-0 constructor accepts only a
                    // HomeViewModel for this field; anything else would throw ClassCastException
                    // here.
                    HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                    TemplateInfoBarV2Kt.TodayWeatherBlock((WeatherViewModel) target, config, homeViewModel, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ArticlePlayerScreenKt.PlayerLayout(this.config, (ArticleSound) target,
                            (ConfigState) this.viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets variant 0 and stores the WeatherViewModel in target; the flags argument is not kept.
     */
    public ArticleSoundComposable(WeatherViewModel weatherViewModel, Config config, HomeViewModel viewModel,
            int flags) {
        variant = 0;
        this.target = weatherViewModel;
        this.config = config;
        this.viewModel = viewModel;
    }
}
