package app.collections

/** The plain key-value map the lazily filled holders start with. */
typealias KeyValueMap<K, V> = java.util.HashMap<K, V>
