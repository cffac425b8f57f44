/*
 * Makes acquire and release of the inherited pool mutually exclusive across threads by running
 * each under one shared lock.
 */
package sync.pool

import pool.ObjectPool

class SynchronizedPool<T : Any>(capacity: Int) : ObjectPool<T>(capacity) {

    @JvmField
    val lock = Any()

    override fun acquire(): T? = synchronized(lock) {
        super.acquire()
    }

    override fun release(instance: T): Boolean = synchronized(lock) {
        super.release(instance)
    }

}
