/*
 * Lazy log-message supplier that returns the same fixed text on each call.
 */
package com.google.ik_sdk.ads3

internal object LastTimeConfigBlockLog : () -> Any {
    override fun invoke(): Any = "LastTimeGetConfig block"
}
