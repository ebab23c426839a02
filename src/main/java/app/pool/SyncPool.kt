/*
 * Makes a pool safe to share between threads by doing each acquire and release while holding one
 * shared lock.
 */
package app.pool

import app.collections.ObjectPool

class SyncPool(size: Int) : ObjectPool(size, 1) {
    @JvmField
    val lock = Any()

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: Any): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }
}
