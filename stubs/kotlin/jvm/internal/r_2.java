// Stand-in for kotlin.jvm.internal.MutablePropertyReference under its shortened name r_2.
package kotlin.jvm.internal;

public abstract class r_2 extends z_2 {
    public r_2() {
    }

    public r_2(Object receiver) {
        super(receiver);
    }

    public r_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
