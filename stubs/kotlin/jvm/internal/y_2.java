// Stand-in for kotlin.jvm.internal.PropertyReference2Impl under its shortened name y_2, as the app's x_2 calls it: f
// reads the reflected getter.
package kotlin.jvm.internal;

public interface y_2 {
    void f();
}
