/*
 * Redraws on each invoke with the same captured objects and a flags value computed from the fixed
 * mask 3073, so every redraw gets identical flags. The integer argument is only cast and plays no
 * part in the result.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.livescore.HomeViewModel;
import app.livescore.PrayTimeViewModel;
import com.brivotor.core.domain.model.Config;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for CitiesWidget, with the config, both view models and the state captured at
 * construction.
 */
public final class ConfigDetailComposable implements Function2 {
    public final Config config;
    public final HomeViewModel homeViewModel;
    public final PrayTimeViewModel prayTimeViewModel;
    /**
     * The same MutableState object is handed over on every redraw, so a value written to it is
     * seen by later redraws.
     */
    public final MutableState state;

    /**
     * The flags parameter is not kept; the mask used in invoke is a constant.
     */
    public ConfigDetailComposable(Config config, HomeViewModel homeViewModel, PrayTimeViewModel prayTimeViewModel,
            MutableState state, int flags) {
        this.config = config;
        this.homeViewModel = homeViewModel;
        this.prayTimeViewModel = prayTimeViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
        Config config = this.config;
        PrayTimeViewModel prayTimeViewModel = this.prayTimeViewModel;
        MutableState state = this.state;
        // Argument order must match CitiesWidget's parameter list, with composer and changed last.
        TemplateInfoBarV2Kt.CitiesWidget(config, this.homeViewModel, prayTimeViewModel, state, composer, changed);
        return Unit.INSTANCE;
    }
}
