package com.google.ik_sdk.ads

/** Log message of an app-open ad that loaded (logged under "loadAppOpenAd"). */
object InterstitialAdListener : Function0<Any> {
    override fun invoke(): Any = "onAdLoaded"
}
