// Stand-in for kotlin.jvm.internal.MutablePropertyReference1Impl under its shortened name q_2, as the app's p_2 calls
// it: getGetter reads the reflected getter.
package kotlin.jvm.internal;

public interface q_2 {
    void getGetter();
}
