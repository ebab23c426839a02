package pools

import androidx.core.util.Pools

/** Pools that make a new object with their factory when none is free. */
object PoolFactory {
    /** A thread-safe pool keeping up to [size] released objects. */
    @JvmStatic
    fun threadSafe(size: Int, factory: () -> Any): Pools.Pool<Any> = object : Pools.SynchronizedPool<Any>(size) {
        override fun acquire(): Any = super.acquire() ?: factory()
    }
}
