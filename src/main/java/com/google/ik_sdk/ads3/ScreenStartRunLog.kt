/*
 * Builds the log text marking the start of a run on a screen, produced only when invoked.
 */
package com.google.ik_sdk.ads3

class ScreenStartRunLog(
    private val screen: String
) : () -> String {

    override fun invoke(): String {
        return "screen=$screen start run"
    }
}
