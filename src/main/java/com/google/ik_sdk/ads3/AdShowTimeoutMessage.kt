/*
 * Produces the same timeout text as AdShowTimeoutLog for a given screen.
 */
package com.google.ik_sdk.ads3

internal class AdShowTimeoutMessage(
    private val screen: String
) : Function0<String> {

    override fun invoke(): String =
        "screen=$screen onAdsShowTimeout"
}
