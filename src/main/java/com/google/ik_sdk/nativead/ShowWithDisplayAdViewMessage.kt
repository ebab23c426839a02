package com.google.ik_sdk.nativead

/**
 * Returns the fixed text showWithDisplayAdView each time it is invoked.
 */
object ShowWithDisplayAdViewMessage : () -> String {
    override fun invoke(): String {
        return "showWithDisplayAdView"
    }
}
