// Stand-in for kotlin.reflect.KMutableProperty1 under the shortened name gv.h_2, as the app's property references
// call it.
package gv;

public interface h_2 extends b_2 {
    void getGetter();

    Object invoke(Object receiver);
}
