/*
 * Composable lambda that renders one of six pieces of UI chosen by kind, passing target cast to
 * the type that composable needs along with the composer. Kinds 0 to 4 each map to a fixed
 * composable, and every other kind renders a ContentStateView. Each branch takes its change flags
 * from i3_2.a(1) and returns Unit.
 */
package app.compose.state;

import androidx.compose.runtime.i3_2;

import app.shimmer.ChartComposablesKt;
import app.ui.templates.RamadanTimerTemplate;
import app.ui.templates.TemplateInfoBarV2Kt;
import app.livescore.HomeViewModel;
import ui.compose.ContentState;

import com.brivotor.core.domain.model.Config;

import lang.Unit;

import stateviews.ContentStateViewKt;

public final class ContentRenderer implements functions.Function2 {

    /**
     * Selects the branch in invoke; values outside 0 to 4 all fall through to the ContentStateView
     * case.
     */
    public final int kind;
    /**
     * Must match the branch's expected type (search view model, query string, modifier companion,
     * home view model, config or content state), otherwise the cast throws ClassCastException.
     */
    public final Object target;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0:
                int filterChanged = i3_2.a(1);
                SearchFilteringBottomSheetKt.SearchFilteringBottomSheet((SearchViewModel2) this.target, composer, filterChanged);
                return Unit.INSTANCE;
            case 1:
                int fieldChanged = i3_2.a(1);
                SearchBar.SearchField((String) this.target, composer, fieldChanged);
                return Unit.INSTANCE;
            case 2:
                int skeletonChanged = i3_2.a(1);
                ChartComposablesKt.SkeletonList2((androidx.compose.ui.Modifier.Companion) this.target, composer, skeletonChanged);
                return Unit.INSTANCE;
            case 3:
                int prayChanged = i3_2.a(1);
                TemplateInfoBarV2Kt.PrayTimesList((HomeViewModel) this.target, composer, prayChanged);
                return Unit.INSTANCE;
            case 4:
                int separatorChanged = i3_2.a(1);
                RamadanTimerTemplate.TimeSeparator((Config) this.target, composer, separatorChanged);
                return Unit.INSTANCE;
            default:
                int stateChanged = i3_2.a(1);
                ContentStateViewKt.ContentStateView((ContentState) this.target, composer, stateChanged);
                return Unit.INSTANCE;
        }
    }

    public ContentRenderer(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
