/*
 * Replays one of two composable calls chosen by kind, using three untyped slots whose meaning
 * depends on the branch. The caller supplies only the Composer. The slots are cast at call time,
 * so a kind that does not match the slot contents fails with ClassCastException on invoke rather
 * than on construction.
 */
package indicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brivotor.core.domain.model.Config;

import java.util.List;

import lu.f0_2;

import androidx.compose.foundation.pager.PagerState;

import app.livescore.LiveScoreViewModel;
import app.ui.templates.TemplateFullFixtureKt;

import zu.p_2;

// Composable lambda shared by the indicator dots (0) and the tournament selector (1).
public final class DualLambda implements p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes from the last parameter, and the three objects fill first, second and third in
     * order.
     */
    public DualLambda(Object obj, Object obj2, Object obj3, int i, int value) {
        this.kind = value;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changedFlags;
        switch (this.kind) {
            case 0: {
                ((Composer) p1).getClass();
                ((Integer) p2).intValue();
                // Neither branch keeps a stored changed mask; both normalize the constant 1, so
                // only bit 0 is set.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 0 expects first as PagerState, second as Config.Indicator and third as PagerModel.
                PagerModel pagerModel = (PagerModel) this.third;
                PagerContainerKt.IndicatorDots((PagerState) this.first, (Config.Indicator) this.second, pagerModel, (Composer) p1, changedFlags);
                return f0_2.a;
            }
            // Any kind other than 0 reaches this branch. Here first must be a LiveScoreViewModel,
            // second a List of tournaments and third a Config.
            default: {
                ((Composer) p1).getClass();
                ((Integer) p2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Config tournamentSelectorConfig = (Config) this.third;
                List tournamentsList = (List) this.second;
                LiveScoreViewModel viewModel = (LiveScoreViewModel) this.first;
                TemplateFullFixtureKt.TournamentSelector(viewModel, tournamentsList, tournamentSelectorConfig, (Composer) p1, changedFlags);
                return f0_2.a;
            }
        }
    }
}
