/*
 * Supplies the fixed onAdLoaded text used when logging a successful load.
 */
package com.google.ik_sdk.consent

object AdLoadedTag : () -> String {
    override fun invoke(): String {
        return "onAdLoaded"
    }
}
