/*
 * Wraps System.currentTimeMillis as a zero-argument function whose reference metadata names that
 * static method, and keeps one shared instance.
 */
package app.coroutine

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class CurrentTimeMillis : FunctionReferenceImpl(
    0, System::class.java,
    "currentTimeMillis", "currentTimeMillis()J", 0
), Function0<Any?> {

    /**
     * The Long result is boxed, because invoke returns Any.
     */
    override fun invoke(): Any {
        return System.currentTimeMillis()
    }

    companion object {
        val instance = CurrentTimeMillis()
    }
}
