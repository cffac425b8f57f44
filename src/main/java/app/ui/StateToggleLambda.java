/*
 * A no-argument action on a Boolean MutableState. Modes 0 and 2 flip the value, while mode 1 and
 * any other mode set it to false.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import lu.f0_2;

import zu.a_2;

public final class StateToggleLambda implements a_2 {
    public final int mode;
    public final MutableState state;

    public StateToggleLambda(MutableState mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState mutableState = this.state;
                 // The value is cast to Boolean, so the state must hold a non-null Boolean. The
                 // read and the write are separate steps.
                 mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                 return f0_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                 return f0_2.a;
            case 2:
                MutableState mutableState2 = this.state;
                 mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                 return f0_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                 return f0_2.a;
        }
    }
}
