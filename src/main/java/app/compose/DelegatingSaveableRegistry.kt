/*
 * Adapts a SaveableRegistryImpl to the SaveableRegistry interface; each override returns the
 * wrapped registry's result unchanged.
 */
package app.compose

import app.nativead.ui.ValueSupplier
import saveable.SaveableEntry
import saveable.SaveableRegistry
import saveable.SaveableRegistryImpl

/**
 * [SaveableRegistry] that forwards every call to [registry] and keeps [valueProvider] alongside it.
 */
class DelegatingSaveableRegistry(
    registry: SaveableRegistryImpl,
    valueProvider: ValueSupplier,
) : SaveableRegistry {
    /**
     * Stored as () -> Any?, so ValueSupplier must be that function type.
     */
    val valueProvider: () -> Any? = valueProvider
    val registry: SaveableRegistry = registry

    override fun consumeRestored(key: String): Any? {
        return registry.consumeRestored(key)
    }

    /**
     * The valueProvider parameter shadows the property, so the caller's lambda, not the stored
     * one, is registered.
     */
    override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableEntry {
        return registry.registerProvider(key, valueProvider)
    }

    override fun performSave(): Map<String, List<Any?>> {
        return registry.performSave()
    }

    override fun canBeSaved(value: Any): Boolean {
        return registry.canBeSaved(value)
    }
}
