// Stand-in for kotlin.reflect.KProperty1 under the shortened name gv.k_2, as the app's property references call it.
package gv;

public interface k_2 extends b_2 {
    Object get(Object receiver);

    void getGetter();

    Object invoke(Object receiver);
}
