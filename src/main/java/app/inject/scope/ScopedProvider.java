package app.inject.scope;

/**
 * Caches the first value returned by the delegate, using double-checked locking.
 */
public final class ScopedProvider<T> implements Provider<T> {
    public volatile Object cachedValue;
    public volatile Provider<T> delegate;

    /**
     * Returns an existing ScopedProvider unchanged, so wrapping twice never stacks a second cache
     * layer.
     */
    public static <T> Provider<T> wrap(Provider<T> delegate) {
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider<T> scoped = new ScopedProvider<>();
        scoped.cachedValue = UNINITIALIZED;
        scoped.delegate = delegate;
        return scoped;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // Lock-free fast path: once a value is stored, callers return it after one volatile read.
        Object result = cachedValue;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, since another thread may have stored the value while
                // this one waited.
                result = cachedValue;
                if (result == UNINITIALIZED) {
                    // A null result is cached too, because null is never UNINITIALIZED.
                    result = delegate.get();

                    // The delegate may reenter this provider on the same thread and store a value
                    // first; that is accepted only if it is the same instance.
                    Object currentInstance = cachedValue;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a "
                                        + "circular dependency.");
                    }
                    cachedValue = result;
                    // Null out the reference to the provider. We are never going to need it again,
                    // so we can make it eligible for GC.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    // Marks a value that has not been computed yet.
    public static final Object UNINITIALIZED = new Object();
}
