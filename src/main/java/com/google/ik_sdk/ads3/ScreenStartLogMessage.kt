/*
 * Builds the "screen=<id> start run" log line for a screen.
 */
package com.google.ik_sdk.ads3

internal class ScreenStartLogMessage(private val screenId: String) : () -> String {

    override fun invoke(): String {
        return "screen=$screenId start run"
    }
}
