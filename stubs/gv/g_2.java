// Stand-in for kotlin.reflect.KMutableProperty0 under the shortened name gv.g_2: set writes the value, a_2 is its
// setter.
package gv;

public interface g_2 extends j_2 {
    void set(Object value);

    Object getDelegate();

    a_2 getSetter();

    interface a_2 extends b_2 {
    }
}
