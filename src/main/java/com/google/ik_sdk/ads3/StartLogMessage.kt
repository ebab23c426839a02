/*
 * Lazy log-message supplier that returns the constant text start on every call.
 */
package com.google.ik_sdk.ads3

internal object StartLogMessage : () -> Any {
    override fun invoke(): Any = "start"
}
