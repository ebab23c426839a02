/*
 * Lazy value whose initializer may run on several threads at once. Only the first result published
 * by compareAndSet on _value is kept, and every caller returns that published value. The winning
 * thread drops the initializer afterwards so it can be collected.
 */
package lanvinia

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.Lazy

class SafeLazy<T>(
    initializer: () -> T,
) : Lazy<T>, Serializable {

    @Volatile
    var initializer: (() -> T)? = initializer

    /**
     * Holds the sentinel rather than null until set, so null can be a real computed value.
     */
    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE

    override val value: T
        get() {
            val value1 = _value
            if (value1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return value1 as T
            }

            initializer?.let { initializerLambda ->
                val newValue = initializerLambda()

                val valueUpdater = valueUpdater
                // publish the computed value unless another thread has already published one
                while (true) {
                    val updateResult = valueUpdater.compareAndSet(
                        this,
                        UNINITIALIZED_VALUE,
                        newValue
                    )

                    if (updateResult) {
                        // Cleared only after _value is published, so a thread that sees a null
                        // initializer is sure to see the value.
                        initializer = null
                        return newValue
                    }

                    // A failed compareAndSet with _value already set means another thread won; its
                    // value is returned and this thread's result is dropped.
                    if (valueUpdater.get(this) !== UNINITIALIZED_VALUE) {
                        break
                    }
                }
            }

            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    companion object {
        /**
         * Finds the field by the name "_value", so renaming that property breaks this updater.
         */
        @JvmField
        val valueUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SafeLazy::class.java,
            Any::class.java,
            "_value"
        )
    }
}
