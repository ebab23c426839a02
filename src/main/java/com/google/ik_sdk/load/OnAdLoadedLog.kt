/*
 * Constant log message provider that returns the fixed text "onAdLoaded".
 */
package com.google.ik_sdk.load

internal object OnAdLoadedLog : () -> Any {
    override fun invoke(): Any {
        return "onAdLoaded"
    }
}
