/*
 * Log message supplier that always returns the fixed text start run.
 */
package com.google.ik_sdk.ads3

object StartRunLogMessage : () -> Any {
    override fun invoke(): Any {
        return "start run"
    }
}
