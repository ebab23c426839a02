/*
 * Supplies the fixed log text that marks the start of the first-ad load.
 */
package com.google.ik_sdk.load

internal object LoadStartLogMessage : () -> Any {
    override fun invoke(): Any = "loadFirstAdInner start"
}
