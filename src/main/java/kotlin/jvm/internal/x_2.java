/*
 * Abstract two-argument base that returns itself from computeReflected and forwards f to the
 * reflected object. Its invoke casts this object to y_2 and calls f, so it requires a y_2
 * instance.
 */
package kotlin.jvm.internal;

public abstract class x_2 extends z_2 implements gv.l_2 {
    public x_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final gv.b_2 computeReflected() {
        g0_2.a.getClass();
        return this;
    }

    @Override
    public final void f() {
        ((gv.l_2) getReflected()).f();
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        ((y_2) this).f();
        throw null;
    }
}
