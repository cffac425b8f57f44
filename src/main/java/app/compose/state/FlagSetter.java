/*
 * Action that sets one Boolean state of a SearchViewModel2 to true: kind 0 sets isSortExpanded,
 * and any other kind sets isSortMenuOpen.
 */
package app.compose.state;

import androidx.compose.runtime.MutableState;

import lang.Unit;

public final class FlagSetter implements functions.Function0 {

    public final int kind;
    public final SearchViewModel2 state;


    @Override
    public final Object invoke() {
        // Neither branch clears the other flag, so after both actions run both flags are true.
        switch (kind) {
            case 0:
                MutableState<Boolean> isSortExpanded = state.isSortExpanded;
                Boolean value = Boolean.TRUE;
                ((MutableState) isSortExpanded).setValue(value);
                return Unit.INSTANCE;
            default:
                MutableState<Boolean> isSortMenuOpen = state.isSortMenuOpen;
                value = Boolean.TRUE;
                ((MutableState) isSortMenuOpen).setValue(value);
                return Unit.INSTANCE;
        }
    }

    public FlagSetter(SearchViewModel2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
