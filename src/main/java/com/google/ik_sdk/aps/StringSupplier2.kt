/*
 * Wraps a given string as a supplier that returns it unchanged on every call.
 */
package com.google.ik_sdk.aps

internal class StringSupplier2(private val s: String) : () -> String {
    override fun invoke(): String = s
}
