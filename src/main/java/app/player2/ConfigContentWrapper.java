/*
 * Defers one of three composable calls until invoke supplies a Composer, with kind picking the
 * call and three captured objects supplying its arguments. The types the objects must have depend
 * on kind, since each branch casts them differently.
 */
package app.player2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.livescore.LiveScoreViewModel;
import app.ui.templates.ScoreWidgetKt;

import com.brivotor.core.domain.model.Config;
import com.brivotor.core.domain.model.Stats;

import j0.ContentBox;
import java.util.List;
import lu.Unit;
import app.ui.slots.f_2;
import w1.e_2;
import zu.Function2;

/**
 * Same dispatch pattern with three captured arguments. Kinds 0 and 1 are explicit; any other value
 * renders the standings.
 */
public final class ConfigContentWrapper implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The fourth int argument is ignored, and kind is the last parameter.
     */
    public ConfigContentWrapper(Object first, Object second, Object third, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                DaionPlayerViewKt.PlayerView((String) this.first, (Stats) this.second, (Config) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // The constant 3073 is passed through updateChangedFlags as the changed flags,
                // unlike the 1 used by the other two branches.
                ContentBox.Content((Modifier) this.first, (e_2) this.second, (f_2) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Arguments go out in a different order from the fields: third becomes the Config,
                // first the List and second the LiveScoreViewModel. A caller building this kind
                // must place them to match.
                ScoreWidgetKt.Standings((Config) this.third, (List) this.first, (LiveScoreViewModel) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
