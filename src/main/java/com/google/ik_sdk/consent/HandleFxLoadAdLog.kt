/*
 * Function object that returns a fixed "handleFx loadAd" log message.
 */
package com.google.ik_sdk.consent

internal object HandleFxLoadAdLog : () -> Any {
    override fun invoke(): Any = "handleFx loadAd"
}
