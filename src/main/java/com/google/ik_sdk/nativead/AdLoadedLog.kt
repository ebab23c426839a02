package com.google.ik_sdk.nativead

/** The log line of a native ad loaded for display. */
object AdLoadedLog : () -> Any? {
    override fun invoke(): Any? = "loadDisplayAd onAdLoaded"
}
