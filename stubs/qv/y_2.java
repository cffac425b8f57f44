// Stand-in for kotlinx.coroutines.internal.ThreadState under the shortened name qv.y_2: a is the context, b the saved
// thread states, c the elements they belong to, d how many slots are filled.
package qv;

public final class y_2 {
    public final kotlin.coroutines.CoroutineContext a;
    public final Object[] b;
    public final lv.i2_2[] c;
    public int d;

    public y_2(kotlin.coroutines.CoroutineContext context, int n) {
        this.a = context;
        this.b = new Object[n];
        this.c = new lv.i2_2[n];
    }
}
