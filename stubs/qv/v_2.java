// Stand-in for kotlinx.coroutines.internal.ThreadContextKt under the shortened name qv.v_2: c is updateThreadContext,
// a is restoreThreadContext; both hand on to kotlinx.coroutines.
package qv;

public final class v_2 {
    private v_2() {
    }

    public static Object c(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void a(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
