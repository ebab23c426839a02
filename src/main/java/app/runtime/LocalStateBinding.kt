/*
 * Acts as a modifier-local consumer that copies the value of LocalStateKey.state into the shared
 * StateHolder whenever a scope is offered. The two folds pass the element itself to the operation
 * in opposite argument order, and chaining and the support check go through Helpers.
 */
package app.runtime

import app.input.LocalStateKey
import app.locals.LocalConsumer
import app.locals.ModifierLocalScope
import app.providers.ModifierLocalProviders
import app.state.StateHolder
import app.ui.ElementChain
import app.util.Helpers

/**
 * Stores the value read for [LocalStateKey.state] into [state].
 */
class LocalStateBinding(val state: StateHolder) : LocalConsumer {
    override val isSupported: Boolean
        get() = Helpers.testElement(this, ModifierLocalProviders.state)

    override fun onModifierLocalScope(scope: ModifierLocalScope) {
        val stateValue = scope.getModifierLocal(LocalStateKey.state)
        state.value = stateValue
    }

    override fun foldForward(initial: Any?, operation: (Any?, Any?) -> Any?): Any? = operation(initial, this)

    override fun chainWith(other: ElementChain): ElementChain = Helpers.chainElement(this, other)

    override fun foldBackward(initial: Any?, operation: (Any?, Any?) -> Any?): Any? = operation(this, initial)
}
