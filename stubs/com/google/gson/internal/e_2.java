// Stands for com.google.gson.internal.LinkedTreeMap (final, so this map hands its entries on to one).
package com.google.gson.internal;

import java.util.AbstractMap;
import java.util.Set;

public final class e_2<K, V> extends AbstractMap<K, V> {
    private final LinkedTreeMap<K, V> real = new LinkedTreeMap<>();

    @Override
    public V put(K key, V value) {
        return real.put(key, value);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return real.entrySet();
    }
}
