/*
 * Empties whatever mutable list it is given, in place, and returns nothing.
 */
package com.google.ik_sdk.loader

internal object ClearListAction : (MutableList<Any?>) -> Unit {
    override fun invoke(list: MutableList<Any?>) {
        list.clear()
    }
}
