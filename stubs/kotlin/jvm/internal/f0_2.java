// Stand-in for the R8-shortened kotlin.jvm.internal.Lambda (f0_2): the callbacks the merged SDK code passes on.
package kotlin.jvm.internal;

public abstract class f0_2 extends Lambda<Object> {
    protected f0_2(int arity) {
        super(arity);
    }
}
