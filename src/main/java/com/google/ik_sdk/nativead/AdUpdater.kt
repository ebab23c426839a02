package com.google.ik_sdk.nativead

/** The log line of a loaded native ad. */
object AdUpdater : () -> Any? {
    override fun invoke(): Any? = "loadAd_ onAdLoaded"
}
