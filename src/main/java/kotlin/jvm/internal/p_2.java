/*
 * Abstract base like n_2 but for a one-argument call: computeReflected returns the object itself,
 * and getGetter is forwarded to the reflected object. Invoke casts this object to q_2 before
 * calling getGetter, so it requires a q_2 instance.
 */
package kotlin.jvm.internal;

public abstract class p_2 extends r_2 implements gv.h_2 {
    public p_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final gv.b_2 computeReflected() {
        g0_2.a.getClass();
        return this;
    }

    @Override
    public final void getGetter() {
        ((gv.h_2) getReflected()).getGetter();
    }

    @Override
    public final Object invoke(Object receiver) {
        ((q_2) this).getGetter();
        throw null;
    }
}
