package na

/** A loaded resource. */
interface e0_2<T> {
    fun get(): T
}
