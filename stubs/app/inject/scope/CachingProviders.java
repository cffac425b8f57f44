// Stands for dagger.internal.DoubleCheck.provider: wraps a provider so it builds its value once
// (ScopedProvider is the tree's copy of DoubleCheck).
package app.inject.scope;

public final class CachingProviders {
  private CachingProviders() {
  }

  public static <T> Provider<T> memoize(Provider<T> delegate) {
    return ScopedProvider.wrap(delegate);
  }
}
