// Stands for dagger.internal.LazyClassKeyMap (final): a map keyed by class, built from class names,
// so a key's class is only looked up by name. Hands every call on to the real one.
package app.inject.scope;

import dagger.internal.LazyClassKeyMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class ClassKeyMap<V> extends AbstractMap<Class<?>, V> {
  private final Map<Class<?>, V> delegate;

  public ClassKeyMap(Map<String, V> map) {
    delegate = LazyClassKeyMap.of(map);
  }

  @Override
  public V get(Object key) {
    return delegate.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return delegate.containsKey(key);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public Set<Entry<Class<?>, V>> entrySet() {
    return delegate.entrySet();
  }
}
