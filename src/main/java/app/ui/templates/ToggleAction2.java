package app.ui.templates;

import androidx.compose.runtime.MutableState;

public final class ToggleAction2 implements zu.l_2 {
    // 0 and 1 toggle a boolean state, any other value stores the received value.
    public final int variant;
    public final MutableState state;

    public ToggleAction2(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 and 1 behave the same. The argument is only checked as a Boolean, and the
        // stored value is flipped, so state must already hold a non-null Boolean.
        switch (this.variant) {
            case 0:
                ((Boolean) obj).getClass();
                MutableState mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return lu.f0_2.a;
            case 1:
                ((Boolean) obj).getClass();
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return lu.f0_2.a;
            default:
                // Any other variant stores the argument as it is. It must be a LayoutCoordinates or null.
                androidx.compose.ui.layout.LayoutCoordinates received = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                this.state.setValue(received);
                return lu.f0_2.a;
        }
    }
}
