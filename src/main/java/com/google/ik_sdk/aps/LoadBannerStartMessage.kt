/*
 * A singleton supplier that returns the constant log text for the start of a banner load.
 */
package com.google.ik_sdk.aps

internal object LoadBannerStartMessage : () -> String {

    override fun invoke(): String {
        return "start loadBannerAd"
    }
}
