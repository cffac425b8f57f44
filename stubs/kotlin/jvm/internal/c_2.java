// Stand-in for kotlin.jvm.internal.CallableReference under its shortened name c_2: the receiver, owner, name and
// signature of a reference; the reflected form is computed once, on first use.
package kotlin.jvm.internal;

public abstract class c_2 implements gv.b_2, java.io.Serializable {
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;

    protected final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    private transient gv.b_2 reflected;

    public c_2() {
        this(NO_RECEIVER);
    }

    public c_2(Object receiver) {
        this(receiver, null, null, null, 0);
    }

    public c_2(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = (flags & 1) == 1;
    }

    public abstract gv.b_2 computeReflected();

    public gv.b_2 compute() {
        gv.b_2 result = reflected;
        if (result == null) {
            result = computeReflected();
            reflected = result;
        }
        return result;
    }

    /**
     * Unlike Kotlin's CallableReference, which throws KotlinReflectionNotSupportedError when
     * compute() gives back the reference itself, this stub returns whatever compute() yields.
     */
    public gv.b_2 getReflected() {
        return compute();
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    public Class getOwnerClass() {
        return owner;
    }

    public boolean isTopLevel() {
        return isTopLevel;
    }
}
