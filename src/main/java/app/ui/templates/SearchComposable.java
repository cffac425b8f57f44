/*
 * Restart callback that redraws one search menu item with SearchMenuItem. It forwards a position,
 * a MutableIntState, a MenuSearch, config, a PagerState, a LazyListState, a BaseViewModel and a
 * Modifier, all fixed at construction. The changed mask comes from the stored changedFlags with
 * bit 0 set, and the incoming integer is only cast.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.screen.BaseViewModel;
import com.brivotor.core.domain.model.Config;
import com.brivotor.core.domain.model.MenuSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchComposable implements Function2 {
    public final int position;
    /**
     * This and the two other state objects are passed by reference, so each redraw hands
     * SearchMenuItem the same state instances the caller holds.
     */
    public final MutableIntState pageState;
    public final MenuSearch menuSearch;
    public final Config config;
    public final androidx.compose.foundation.pager.PagerState inputState;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final BaseViewModel viewModel;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public SearchComposable(int position, MutableIntState pageState, MenuSearch menuSearch, Config config,
            androidx.compose.foundation.pager.PagerState inputState, androidx.compose.foundation.lazy.LazyListState listState, BaseViewModel viewModel, androidx.compose.ui.Modifier modifier,
            int changedFlags) {
        this.position = position;
        this.pageState = pageState;
        this.menuSearch = menuSearch;
        this.config = config;
        this.inputState = inputState;
        this.listState = listState;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: changedFlags 48 gives updateChangedFlags(49).
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Config config = this.config;
        BaseViewModel viewModel = this.viewModel;
        androidx.compose.ui.Modifier modifier = this.modifier;
        // The argument order must follow SearchMenuItem's parameters, with composer and changed
        // last.
        TemplateSearchMenuKt.SearchMenuItem(position, pageState, menuSearch, config, inputState, listState, viewModel,
                modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
