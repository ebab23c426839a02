/*
 * Defers the inner provider until invoked, then joins the prefix and its result with a colon.
 */
package com.google.ik_sdk.load

internal class PrefixedLogMessage(
    private val prefix: String,
    private val messageProvider: () -> Any?,
) : () -> String {
    override fun invoke(): String {
        return prefix + ":" + messageProvider()
    }
}
