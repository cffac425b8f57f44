/*
 * A no-argument callback whose behavior the constructor's kind chooses. Kind 0 resets a Boolean
 * state to false and refreshes the app router. Any other kind returns the state's current
 * StateValue and fails when that value is null.
 */
package app.ui.state2;

import androidx.compose.runtime.MutableState;

import com.brivotor.core.App;

import app.errors.Errors;
import app.functions.Function0;
import app.lang.MissingProviderException;
import app.lang.Unit;
import app.ui.value.StateValue;

public final class StateReader implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateReader(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        // kind 0 clears the flag and refreshes the app router; any other kind reads the required value.
        switch (kind) {
            case 0:
                {
                    // For kind 0 the state must accept a Boolean. The flag is cleared before the
                    // router refresh runs.
                    state.setValue(Boolean.FALSE);
                    MutableState<String> themeMode = App.themeMode;
                    App.AppHolder.getInstance2().router.refresh();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // For any kind other than 0 the state must hold a StateValue, or the cast
                    // throws ClassCastException.
                    StateValue value = (StateValue) state.getValue();
                    if (value == null) {
                        Errors.fail("Required value was null.");
                        // If Errors.fail returns normally, this throw still ensures the branch
                        // never returns null.
                        throw new MissingProviderException();
                    }
                    return value;
                }
        }
    }
}
