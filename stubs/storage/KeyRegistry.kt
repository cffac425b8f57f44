// Stands for a persisted key set of datatransport's storage, kept in memory.
package storage

class KeyRegistry {
    private val keys = LinkedHashSet<String>()

    fun add(key: String) = synchronized(keys) { keys.add(key) }

    fun keys(): Set<String> = synchronized(keys) { keys.toSet() }
}
