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
        // Only the second argument is read. Its long c is rewrapped as c2.b_2 before forwarding.
        long l = ((q2.t_2)object2).c;
        Object t = new c2.b_2(l);
        this.callback.invoke(t);
        return f0_2.a;
    }
}
