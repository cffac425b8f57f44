/*
 * Zero-argument getter over a LazyListState. Variant 0 returns the visible items' info from the
 * current layout, and any other variant returns the first visible item's index boxed as an
 * Integer.
 */
package app.ui.templates;

import kotlin.jvm.functions.Function0;

public final class ProviderGetterAction implements Function0 {
    public final int variant;
    public final androidx.compose.foundation.lazy.LazyListState state;

    public ProviderGetterAction(androidx.compose.foundation.lazy.LazyListState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The state is read on each call, so the result reflects the layout at the moment
                // of calling.
                return state.getLayoutInfo().getVisibleItemsInfo();
            default:
                return state.getFirstVisibleItemIndex();
        }
    }
}
