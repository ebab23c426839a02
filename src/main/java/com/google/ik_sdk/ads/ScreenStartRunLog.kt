/*
 * Produces the same "start run" text as ScreenStartLog for a given screen name.
 */
package com.google.ik_sdk.ads

class ScreenStartRunLog(private val screenName: String) : () -> String {
    override fun invoke(): String =
        "screen = " + screenName + " start run"
}
