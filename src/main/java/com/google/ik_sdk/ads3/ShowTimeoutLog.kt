/*
 * Builds the log text for a show timeout on the given screen.
 */
package com.google.ik_sdk.ads3

class ShowTimeoutLog(private val screen: String) : Function0<String> {
    override fun invoke() = "screen=$screen onAdsShowTimeout"
}
