/*
 * Wraps one fixed string as a no-argument function that returns it unchanged.
 */
package com.google.ik_sdk.aps

internal class StringSupplier(private val value: String) : () -> String {
    override fun invoke(): String {
        return value
    }
}
