/*
 * Builds the "<prefix>, load fail" log text only when the logger invokes it.
 */
package com.google.ik_sdk.load

internal class LoadFailLogMessage(
    private val prefix: String,
) : () -> String {
    override fun invoke(): String {
        return prefix + ", load fail"
    }
}
