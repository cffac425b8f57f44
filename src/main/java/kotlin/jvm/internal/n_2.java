/*
 * Abstract base that reports itself as its own reflected form and forwards getDelegate, getGetter
 * and getSetter to whatever getReflected returns. Calling it with no arguments returns get(),
 * which subclasses such as o_2 supply.
 */
package kotlin.jvm.internal;

public abstract class n_2 extends r_2 implements gv.g_2 {
    public n_2() {
    }

    public n_2(Object receiver) {
        super(receiver);
    }

    public n_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public gv.b_2 computeReflected() {
        // The only effect is a null check on g0_2.a: getClass throws NullPointerException if that
        // field is null.
        g0_2.a.getClass();
        return this;
    }

    @Override
    public Object getDelegate() {
        return ((gv.g_2) getReflected()).getDelegate();
    }

    @Override
    public gv.j_2.a_2 getGetter() {
        ((gv.g_2) getReflected()).getGetter();
        return null;
    }

    @Override
    public gv.g_2.a_2 getSetter() {
        ((gv.g_2) getReflected()).getSetter();
        return null;
    }

    @Override
    public Object invoke() {
        return get();
    }
}
