// Stand-in for a Smaato internal (com.smaato.sdk.core.util.notifier.a_2): a value holder that tells its listeners each new value.
package com.smaato.sdk.core.util.notifier

import com.smaato.sdk.core.util.fi.Consumer

abstract class a_2(initial: Any?) {
    /** The lock subclasses take while they change what is pending. */
    @JvmField
    val a: Any = Any()

    private var value: Any? = initial
    private val listeners = mutableListOf<Consumer<Any?>>()

    fun getValue(): Any? = synchronized(this) { value }

    fun addListener(listener: Consumer<Any?>) {
        synchronized(this) { listeners.add(listener) }
    }

    fun removeListener(listener: Consumer<Any?>) {
        synchronized(this) { listeners.remove(listener) }
    }

    open fun newValue(value: Any?) {
        val now = synchronized(this) {
            this.value = value
            listeners.toList()
        }
        now.forEach { it.accept(value) }
    }
}
