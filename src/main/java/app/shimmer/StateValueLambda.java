package app.shimmer;

import androidx.compose.runtime.MutableIntState;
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
                // Kind 0 ignores the flag in k and always returns k(). Other kinds need state.t to
                // be an MutableIntState.
                return this.state.getCurrentPage();
            default:
                PagerState state = this.state;
                // While the flag in k is set, the stored int state in t is used instead of k().
                return state.isScrollInProgress() ? state.getSettledPage() : state.getCurrentPage();
        }
    }
}
