/*
 * Supplies the fixed log text that reports the inner first-ad load has loaded.
 */
package com.google.ik_sdk.load

internal object LoadedLogMessageInner : () -> Any {
    override fun invoke(): Any = "loadFirstAdInner loaded"
}
