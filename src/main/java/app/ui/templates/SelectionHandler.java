/*
 * Click handlers in two shapes chosen by the constructor. One toggles the visible count of a
 * LiveScoreViewModel and records in a MutableState whether that count now equals itemsPerPage; the
 * other launches a coroutine that scrolls a lazy layout to an index. Both launch their work in the
 * given CoroutineScope and return without waiting for it.
 */
package app.ui.templates;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import app.livescore.LiveScoreViewModel;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import functions.Function0;
import lang.Unit;
import lazy.LazyLayoutState;
import values.ValueHolder;

// kind, kullanılan kurucuya göre hangi işlemin yapılacağını seçer.
public final class SelectionHandler implements Function0 {
    public final int kind;
    public final Object model;
    public final CoroutineScope scope;
    public final Object state;
    public final int index;

    public SelectionHandler(int index, MutableState state, CoroutineScope scope, LiveScoreViewModel model) {
        this.kind = 0;
        this.model = model;
        this.scope = scope;
        this.state = state;
        this.index = index;
    }

    public SelectionHandler(CoroutineScope scope, LazyLayoutState model, int index, ValueHolder state) {
        this.kind = 1;
        this.scope = scope;
        this.model = model;
        this.index = index;
        this.state = state;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LiveScoreViewModel viewModel = (LiveScoreViewModel) this.model;
                MutableIntState visibleCount = viewModel.visibleCount;
                // A LeagueFetchJob for index is launched only when visibleCount differs from
                // initialCount, and this is checked before the toggle below changes the count.
                if (((MutableIntState) visibleCount).getIntValue() != viewModel.initialCount) {
                    int index = this.index;
                    LeagueFetchJob job = new LeagueFetchJob(index, null);
                    CoroutineBuilders.launch(this.scope, null, null, job, 3);
                }
                // Başlangıç değerindeyse sayfa boyutuna, değilse başlangıç değerine geçer.
                int newValue = ((MutableIntState) visibleCount).getIntValue() == viewModel.initialCount ? 1 : 0;
                MutableIntState itemsPerPage = (MutableIntState) viewModel.itemsPerPage;
                Integer num = itemsPerPage.getIntValue();
                Integer num2 = viewModel.initialCount;
                ((MutableIntState) visibleCount).setIntValue((newValue == 0 ? num2 : num).intValue());
                int newValue2 = ((MutableIntState) visibleCount).getIntValue();
                int storedValue = itemsPerPage.getIntValue();
                boolean value = newValue2 == storedValue;
                Boolean isSelected = value;
                ((MutableState) state).setValue(isSelected);
                return Unit.INSTANCE;
            }
            default: {
                int index = this.index;
                ValueHolder holder = (ValueHolder) this.state;
                LazyLayoutState lazyState = (LazyLayoutState) this.model;
                // The scroll runs in the coroutine with the lazy state, the target index and the
                // holder, and invoke returns before it finishes.
                MenuTabScrollCoroutine scroll = new MenuTabScrollCoroutine(lazyState, index, holder, null);
                CoroutineBuilders.launch(this.scope, null, null, scroll, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
