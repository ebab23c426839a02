/*
 * Returns the fixed log text for a successful primary ad network show.
 */
package com.google.ik_sdk.banner3

internal object AdShowedLog : () -> String {
    override fun invoke(): String {
        return showAdNetworkAdShowedLog()
    }

    private fun showAdNetworkAdShowedLog(): String =
        "showAdNetwork_  onAdShowed"
}
