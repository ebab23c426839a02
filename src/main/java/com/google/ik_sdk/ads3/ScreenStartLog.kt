/*
 * When invoked, builds a log text marking that screenName has started running.
 */
package com.google.ik_sdk.ads3

class ScreenStartLog(
    @JvmField val screenName: String
) : () -> String {
    override fun invoke(): String {
        return "screen=$screenName start run"
    }
}
