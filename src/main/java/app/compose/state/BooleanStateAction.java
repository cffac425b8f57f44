/*
 * Action over one Boolean MutableState: kind 0 clears it to false, and any other kind reads and
 * returns its current value.
 */
package app.compose.state;

import androidx.compose.runtime.MutableState;

import lang.Unit;

public final class BooleanStateAction implements functions.Function0 {
    public final int kind;
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                value = (Boolean) this.state.getValue();
                // Unboxing throws NullPointerException if the state holds null, so a null flag
                // fails here instead of being returned.
                value.booleanValue();
                return value;
        }
    }

    public BooleanStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
