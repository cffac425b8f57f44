// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under the shortened name pv.u_2, as far as the context
// check reads it: j is the context collection started in.
package pv;

public final class u_2 {
    public final kotlin.coroutines.CoroutineContext j;

    public u_2(kotlin.coroutines.CoroutineContext collectContext) {
        this.j = collectContext;
    }
}
