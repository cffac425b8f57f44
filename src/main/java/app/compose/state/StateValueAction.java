/*
 * Action over a single MutableState whose effect is chosen by kind: kinds 0, 2, 5, 6 and 7 set it
 * false, kind 1 sets it true, kind 4 flips it, kind 3 reads a ValueHolder's index, and any other
 * kind returns a required layout node.
 */
package app.compose.state;

import androidx.compose.runtime.MutableState;

import holders.ValueHolder;

import lang.Unit;
import lang.MissingProviderException;

public final class StateValueAction implements functions.Function0 {
    public final int kind;
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 1:
                value = Boolean.TRUE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 2:
                value = Boolean.FALSE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 3:
                ValueHolder holder = (ValueHolder) this.state.getValue();
                // Returns a boxed Integer index, or null when the state holds no holder, rather
                // than Unit.
                return holder != null ? Integer.valueOf(holder.getIndex()) : null;
            case 4:
                MutableState mutableState = this.state;
                // Unboxing throws NullPointerException on a null value, so the state must already
                // hold a Boolean; for example false becomes true.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return Unit.INSTANCE;
            case 5:
                value = Boolean.FALSE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 6:
                value = Boolean.FALSE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 7:
                value = Boolean.FALSE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                layout.LayoutHandle node = (layout.LayoutHandle) this.state.getValue();
                // A null node is an error: throwIllegalState is called with a fixed message, and
                // MissingProviderException is thrown after it, so this branch never returns null.
                if (node == null) {
                    checks.ErrorHelper.throwIllegalState("Required value was null.");
                    throw new MissingProviderException();
                }
                return node;
        }
    }

    public StateValueAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
