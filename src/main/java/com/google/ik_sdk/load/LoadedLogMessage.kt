/*
 * Yields the "<prefix>, loaded" log text lazily, for a successful load.
 */
package com.google.ik_sdk.load

internal class LoadedLogMessage(
    private val prefix: String,
) : () -> String {
    override fun invoke(): String {
        return prefix + ", loaded"
    }
}
