/*
 * Builds the text "screen = <name> start run" only when invoked.
 */
package com.google.ik_sdk.ads

class ScreenStartLog(private val screenName: String) : () -> String {
    override fun invoke(): String =
        "screen = " + screenName + " start run"
}
