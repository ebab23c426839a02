/*
 * Builds a deferred log message saying the named screen's ad loaded.
 */
package com.google.ik_sdk.ads

class ScreenAdLoadedLog2(private val screen: String): Function0<String> {
    override fun invoke(): String = "screen = $screen onAdLoaded"
}
