// Stand-in for kotlin.reflect.KProperty2 under the shortened name gv.l_2, as the app's property references call it
// (f reads its getter).
package gv;

public interface l_2 extends b_2 {
    void f();

    Object invoke(Object receiver, Object receiver2);
}
