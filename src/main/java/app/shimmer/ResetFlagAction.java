/*
 * Sets a MutableState to false on invoke and returns Unit; both kind branches write Boolean.FALSE,
 * so kind does not change the outcome.
 */
package app.shimmer;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public ResetFlagAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.FALSE;
                // The raw MutableState accepts any Object, so a state meant for another type still
                // takes this write, and its readers then get a Boolean.
                this.state.setValue(bool);
                return Unit.INSTANCE;
            default:
                Boolean bool2 = Boolean.FALSE;
                this.state.setValue(bool2);
                return Unit.INSTANCE;
        }
    }
}
