package support

/** A cache that keeps at most [maxSize] entries and drops the least recently used first. */
class LruStore(private val maxSize: Long) {
    private val map = LinkedHashMap<Any?, Any?>(16, 0.75f, true)

    @Synchronized
    fun get(key: Any?): Any? = map[key]

    @Synchronized
    fun put(key: Any?, value: Any?): Any? {
        val old = map.put(key, value)
        while (map.size > maxSize) {
            val eldest = map.keys.iterator().next()
            map.remove(eldest)
        }
        return old
    }

    @Synchronized
    fun remove(key: Any?): Any? = map.remove(key)

    @Synchronized
    fun clear() = map.clear()
}
