/*
 * Supplies the fixed log text used once an ad has been shown.
 */
package com.google.ik_sdk.ads4

internal object AdsShowedLog : () -> String {
    override fun invoke(): String = "onAdsShowed"
}
