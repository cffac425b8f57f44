/*
 * Concrete subclass of n_2 whose constructors fill in the receiver, owner class, name, signature
 * and flags for the parent. Its get and set call the getter or setter lookup first and then throw.
 */
package kotlin.jvm.internal;

public class o_2 extends n_2 {
    public o_2(gv.d_2 owner, String name, String signature) {
        // Takes the owner class from ((d_2) owner).a(), and passes flags 1 unless owner is a
        // gv.c_2, in which case it passes 0.
        super(c_2.NO_RECEIVER, ((d_2) owner).a(), name, signature, !(owner instanceof gv.c_2) ? 1 : 0);
    }

    public o_2(Class owner, String name, String signature, int flags) {
        super(c_2.NO_RECEIVER, owner, name, signature, flags);
    }

    public o_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        getGetter();
        throw null;
    }

    @Override
    public void set(Object value) {
        getSetter();
        throw null;
    }
}
