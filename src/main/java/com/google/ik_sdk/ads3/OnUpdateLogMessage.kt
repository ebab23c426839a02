/*
 * Supplies the fixed "onUpdate" text as a log message provider.
 */
package com.google.ik_sdk.ads3

internal object OnUpdateLogMessage : () -> Any {
    override fun invoke(): Any = "onUpdate"
}
