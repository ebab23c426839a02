// Stand-in for Smaato's dependency registry (com.smaato.sdk.core.di.DiRegistry): keeps the factories registered under each name.
package com.smaato.sdk.core.di

class DiRegistry {
    private val factories = LinkedHashMap<String, () -> Any?>()

    fun registerFactory(name: String, factory: () -> Any?) {
        synchronized(factories) { factories[name] = factory }
    }

    fun get(name: String): Any? = synchronized(factories) { factories[name] }?.invoke()

    fun names(): Set<String> = synchronized(factories) { factories.keys.toSet() }
}
