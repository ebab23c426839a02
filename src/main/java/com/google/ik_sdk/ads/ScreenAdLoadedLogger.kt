/*
 * Builds a log line naming the screen each time it is invoked.
 */
package com.google.ik_sdk.ads

class ScreenAdLoadedLogger(
    val screen: String
) : () -> String {

    override fun invoke(): String = "screen = $screen onAdLoaded"
}
