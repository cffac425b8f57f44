// Stand-in for kotlinx.coroutines.Dispatchers under the shortened name lv.u0_2: a is the default dispatcher.
package lv;

public final class u0_2 {
    public static final sv.c_2 a = sv.c_2.a;

    private u0_2() {
    }
}
