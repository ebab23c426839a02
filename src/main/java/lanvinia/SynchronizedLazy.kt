/*
 * Lazy value built with double-checked locking. A volatile read serves the value once it is
 * cached. Otherwise the thread locks, checks again, runs the initializer once, caches the result
 * and drops the initializer.
 */
package lanvinia

import java.io.Serializable
import kotlin.Lazy

class SynchronizedLazy<T>(initializer: () -> T) : Lazy<T>, Serializable {
    var initializer: (() -> T)? = initializer

    @Volatile
    var cachedValue: Any? = UNINITIALIZED_VALUE

    /**
     * Locks on the instance itself, so outside code that synchronizes on this object blocks
     * initialization.
     */
    val lock: Any = this

    override val value: T
        get() {
            val value1 = cachedValue

            if (value1 !== UNINITIALIZED_VALUE) {
                return value1 as T
            }

            return synchronized(lock) {
                val value2 = cachedValue

                if (value2 !== UNINITIALIZED_VALUE) value2
                else {
                    // Non-null here because it is cleared only after cachedValue is set, and both
                    // happen under the same lock.
                    val typedValue = initializer!!()
                    cachedValue = typedValue
                    initializer = null
                    typedValue
                }as T
            }
        }

    override fun isInitialized(): Boolean = cachedValue !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

}
