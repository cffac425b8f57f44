// Stands for androidx.core.util.Pools.SimplePool (core 1.15): a fixed-capacity object pool whose
// acquire and release SynchronizedPool wraps in a lock.
package pool

typealias ObjectPool<T> = androidx.core.util.Pools.SimplePool<T>
