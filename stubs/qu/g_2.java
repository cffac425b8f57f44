// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the shortened name qu.g_2: b is a context with no
// elements, handing on to EmptyCoroutineContext.
package qu;

/**
 * Unlike EmptyCoroutineContext, nothing here makes deserialization give back b.
 */
public final class g_2 implements kotlin.coroutines.CoroutineContext, java.io.Serializable {
    public static final g_2 b = new g_2();

    private static final kotlin.coroutines.CoroutineContext EMPTY = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private g_2() {
    }

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return EMPTY.get(key);
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return EMPTY.fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return EMPTY.plus(context);
    }

    /**
     * minusKey gives EmptyCoroutineContext.INSTANCE, not b itself.
     */
    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return EMPTY.minusKey(key);
    }
}
