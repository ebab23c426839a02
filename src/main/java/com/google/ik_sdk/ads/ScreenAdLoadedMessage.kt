/*
 * Log message naming the screen; its text is built on invoke.
 */
package com.google.ik_sdk.ads

class ScreenAdLoadedMessage(val screen: String) : () -> String {

    override fun invoke(): String = "screen = $screen onAdLoaded"
}
