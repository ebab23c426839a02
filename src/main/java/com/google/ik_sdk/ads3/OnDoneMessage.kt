/*
 * Supplies the fixed text "on done" every time it is invoked.
 */
package com.google.ik_sdk.ads3

object OnDoneMessage : Function0<Any?> {
    override fun invoke(): Any = "on done"
}
