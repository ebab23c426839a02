/*
 * Wraps a fixed string as a function that returns it unchanged.
 */
package com.google.ik_sdk.ads6

internal class StringProvider(val value: String) : () -> String {
    override fun invoke(): String = value
}
