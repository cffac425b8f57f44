/*
 * Abstract one-argument counterpart of t_2. computeReflected returns this object, getGetter is
 * forwarded to the reflected object, and invoke(receiver) returns get(receiver).
 */
package kotlin.jvm.internal;

public abstract class v_2 extends z_2 implements gv.k_2 {
    public v_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final gv.b_2 computeReflected() {
        g0_2.a.getClass();
        return this;
    }

    @Override
    public final void getGetter() {
        ((gv.k_2) getReflected()).getGetter();
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }
}
