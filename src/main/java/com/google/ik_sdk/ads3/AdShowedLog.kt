/*
 * Builds log text reporting an ad shown on a screen.
 */
package com.google.ik_sdk.ads3

internal class AdShowedLog(
    private val screen: String
) : Function0<String> {

    override fun invoke(): String =
        "screen=$screen onAdsShowed"
}
