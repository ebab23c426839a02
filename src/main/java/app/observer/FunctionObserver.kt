/*
 * Adapts a one-argument function to a LiveData Observer and passes each value on to it. Equality
 * and hash come from that function, so two adapters that wrap the same function compare equal.
 */
package app.observer

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val kind: Int,
    val delegate: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        delegate.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.delegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*>
        = delegate

    override fun hashCode(): Int {
        return delegate.hashCode()
    }
}
