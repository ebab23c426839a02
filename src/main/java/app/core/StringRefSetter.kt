/*
 * Callback storing each received string, null included, into the shared holder.
 */
package app.core

import kotlin.jvm.internal.Ref

class StringRefSetter(private val target: Ref.ObjectRef<String?>) : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        target.element = value
    }
}
