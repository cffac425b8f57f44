// Stand-in for kotlin.jvm.internal.PropertyReference under its shortened name z_2.
package kotlin.jvm.internal;

public abstract class z_2 extends c_2 {
    public z_2() {
    }

    public z_2(Object receiver) {
        super(receiver);
    }

    public z_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
