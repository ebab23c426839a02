/*
 * Builds the log text for an ad show timeout on a screen.
 */
package com.google.ik_sdk.ads3

internal class AdShowTimeoutLog(
    private val screen: String
) : Function0<String> {

    override fun invoke(): String =
        "screen=$screen onAdsShowTimeout"
}
