// Stand-in for kotlinx.coroutines.CancellableContinuation under the shortened name lv.k_2: m is cancel, C is
// resumeUndispatched.
package lv;

public interface k_2<T> extends kotlinx.coroutines.CancellableContinuation<T> {
    default boolean m(Throwable cause) {
        return cancel(cause);
    }

    default void C(kotlinx.coroutines.CoroutineDispatcher dispatcher, T value) {
        resumeUndispatched(dispatcher, value);
    }
}
