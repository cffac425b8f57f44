package app.shimmer;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerState;

public final class StateValueLambda implements Function0 {
    public final int kind;
    public final PagerState state;

    public StateValueLambda(PagerState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 always returns the current page, even while a scroll is in progress.
                return this.state.getCurrentPage();
            default:
                PagerState state = this.state;
                // While a scroll is in progress, the settled page is used instead of the current page.
                return state.isScrollInProgress() ? state.getSettledPage() : state.getCurrentPage();
        }
    }
}
