package app.compose.state;

import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.u3_2;

import lang.Unit;

/**
 * Kind 0 sets isSortExpanded and any other kind sets isSortMenuOpen. Both are only ever set to
 * true here.
 */
public final class FlagSetter implements functions.Function0 {

    public final int kind;
    public final SearchViewModel2 state;


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                u1_2<Boolean> isSortExpanded = state.isSortExpanded;
                Boolean value = Boolean.TRUE;
                ((u3_2) isSortExpanded).setValue(value);
                return Unit.INSTANCE;
            default:
                u1_2<Boolean> isSortMenuOpen = state.isSortMenuOpen;
                value = Boolean.TRUE;
                ((u3_2) isSortMenuOpen).setValue(value);
                return Unit.INSTANCE;
        }
    }

    public FlagSetter(SearchViewModel2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
