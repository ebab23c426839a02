package app.collections

/**
 * A pool of at most [maxSize] reusable objects: [acquire] hands back the last released one (null when
 * empty), [release] keeps an object unless the pool is full or already holds it. [mode] is the
 * caller's tag (SyncPool passes 1 for its locked variant).
 */
open class ObjectPool(maxSize: Int, val mode: Int) {
    private val items = arrayOfNulls<Any>(maxSize)
    private var count = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
    }

    open fun acquire(): Any? {
        if (count == 0) return null
        val last = count - 1
        val item = items[last]
        items[last] = null
        count--
        return item
    }

    open fun release(instance: Any): Boolean {
        for (i in 0 until count) {
            check(items[i] !== instance) { "Already in the pool!" }
        }
        if (count == items.size) return false
        items[count++] = instance
        return true
    }
}
