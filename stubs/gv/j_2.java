// Stand-in for kotlin.reflect.KProperty0 under the shortened name gv.j_2: get reads the value, a_2 is its getter.
package gv;

public interface j_2 extends b_2 {
    Object get();

    a_2 getGetter();

    Object invoke();

    interface a_2 extends b_2 {
    }
}
