package lanvinia

/** Lazy values built on first read, under a lock so concurrent readers share one instance. */
object LazyUtils {
    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = SynchronizedLazy(initializer)

    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazy(initializer)

    @JvmStatic
    fun <T> createLazy(initializer: () -> T): SynchronizedLazy<T> = SynchronizedLazy(initializer)

    @JvmStatic
    fun <T> synchronizedLazy(initializer: () -> T): SynchronizedLazy<T> = SynchronizedLazy(initializer)

    /** The name the screens use for [lazy]. */
    @JvmStatic
    fun <T> Y0(initializer: () -> T): Lazy<T> = SynchronizedLazy(initializer)
}
