package animation;

import lu.f0_2;

import zu.l_2;
import zu.q_2;

public final class OffsetForwarder
implements q_2 {
    public final l_2 callback;

    public OffsetForwarder(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Only the second argument is read. Its position is rewrapped as c2.b_2 before forwarding.
        long l = q2.T_2Kt.c((androidx.compose.ui.input.pointer.PointerInputChange)object2);
        Object t = new c2.b_2(l);
        this.callback.invoke(t);
        return f0_2.a;
    }
}
