/*
 * Invokes the callback held in the ref, then sets it to null so later calls do nothing.
 */
package com.google.ik_sdk.ads

import kotlin.jvm.internal.Ref

class ClearCallbackAction(private val ref: Ref.ObjectRef<Function0<Unit>?>) : () -> Unit {
    override fun invoke() {
        ref.element?.invoke()
        ref.element = null
    }
}
