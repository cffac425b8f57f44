/*
 * Defers one of two composable calls until Compose supplies a Composer: CollapseHeader for a
 * Config, a LiveScoreViewModel and a MutableState, or Button for a Modifier, a ButtonState and a
 * click callback. The three Object fields are shared slots whose meaning depends on the
 * constructor, and invoke casts them back by mode.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.brivotor.core.domain.model.Config;
import app.livescore.LiveScoreViewModel;
import controls.ButtonState;
import functions.Function0;
import functions.Function2;
import lang.Unit;
import modifier.Modifier;
import widgets.ButtonKt;

// mode, kullanılan kurucuya göre hangi composable'ın çağrılacağını seçer.
public final class ScreenRenderer implements Function2 {
    public final int mode;
    public final Object config;
    public final Object model;
    public final Object pageState;
    public final int changedFlags;

    /**
     * The trailing int is not read.
     */
    public ScreenRenderer(Config config, LiveScoreViewModel model, MutableState pageState, int changedFlags, int ignored) {
        this.mode = 0;
        this.config = config;
        this.model = model;
        this.pageState = pageState;
        this.changedFlags = changedFlags;
    }

    /**
     * In this mode config holds the Modifier, model holds the ButtonState and pageState holds the
     * onClick callback.
     */
    public ScreenRenderer(Modifier modifier, ButtonState state, Function0 onClick, int changedFlags) {
        this.mode = 1;
        this.config = modifier;
        this.model = state;
        this.pageState = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // CollapseHeader gets changedFlags as a plain argument and Compose flags built
                // from 1 alone, while the Button branch below merges the stored flags with bit 1.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ScoreWidgetKt.CollapseHeader((Config) config, (LiveScoreViewModel) model, (MutableState) pageState, changedFlags, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ButtonKt.Button((Modifier) config, (ButtonState) model, (Function0) pageState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
