package pool

/** A pool of reusable arrays: [get] hands out an array of at least [size] elements, [put] takes it back. */
interface BufferPool {
    fun get(type: Class<*>, size: Int): Any

    fun put(array: Any)
}
