/*
 * Holds a controller, an item list and a Config until Compose calls invoke with a Composer. The
 * WeatherViewModel constructor leads to WeatherContent and the LiveScoreViewModel constructor
 * leads to FixtureList. Both keep the controller in a plain ViewModel field, and invoke casts it
 * back according to kind.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;
import app.livescore.LiveScoreViewModel;
import app.livescore.WeatherViewModel;
import com.brivotor.core.domain.model.Config;
import functions.Function2;
import lang.Unit;

import java.util.List;

// kind, kullanılan kurucuya göre hangi listenin çizileceğini seçer.
public final class ConfigListContent implements Function2 {
    public final int kind;
    public final List items;
    public final ViewModel controller;
    public final Config config;

    /**
     * The trailing int is neither stored nor read, here or in the other constructor.
     */
    public ConfigListContent(WeatherViewModel controller, List items, Config config, int ignored) {
        this.kind = 0;
        this.controller = controller;
        this.items = items;
        this.config = config;
    }

    public ConfigListContent(List items, LiveScoreViewModel controller, Config config, int ignored) {
        this.kind = 1;
        this.items = items;
        this.controller = controller;
        this.config = config;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Only the two constructors set kind, to 0 or 1, so the default branch always means kind 1
        // and the cast to LiveScoreViewModel matches the stored controller.
        switch (i) {
            case 0: {
                num.getClass();
                // Both branches start from flags 1 whatever the caller recorded, because this
                // class keeps no changed flags of its own.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                List items1 = this.items;
                Config config1 = this.config;
                TemplateInfoBarKt.WeatherContent((WeatherViewModel) this.controller, items1, config1, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                num.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LiveScoreViewModel e = (LiveScoreViewModel) this.controller;
                // FixtureList takes the config, items and view model first, the composer and flags last.
                ScoreWidgetKt.FixtureList(this.config, this.items, e, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
