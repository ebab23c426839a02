/*
 * Log message supplier that always returns the fixed text start.
 */
package com.google.ik_sdk.ads3

object StartLogMessage3 : () -> Any {
    override fun invoke(): Any {
        return "start"
    }
}
