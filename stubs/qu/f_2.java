// Stand-in for kotlin.coroutines.CoroutineContext under the shortened name qu.f_2: a_2 is its Element (getKey gives
// the b_2 Key), b_2 its Key.
package qu;

public interface f_2 extends kotlin.coroutines.CoroutineContext {
    interface a_2 extends kotlin.coroutines.CoroutineContext.Element {
        @Override
        b_2<?> getKey();
    }

    interface b_2<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {
    }
}
