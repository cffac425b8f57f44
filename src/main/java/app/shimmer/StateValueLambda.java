package app.shimmer;

import androidx.compose.runtime.s3_2;
import kotlin.jvm.functions.Function0;
import n0.m0_2;

public final class StateValueLambda implements Function0 {
    public final int kind;
    public final m0_2 state;

    public StateValueLambda(m0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the flag in k and always returns k(). Other kinds need state.t to
                // be an s3_2.
                return this.state.k();
            default:
                m0_2 state = this.state;
                // While the flag in k is set, the stored int state in t is used instead of k().
                return state.k.a() ? ((s3_2) state.t).getIntValue() : state.k();
        }
    }
}
