/*
 * Abstract base that returns itself from computeReflected and, when invoked with no arguments,
 * returns the result of get().
 */
package kotlin.jvm.internal;

public abstract class t_2 extends z_2 implements gv.j_2 {
    public t_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final gv.b_2 computeReflected() {
        g0_2.a.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
