package app.adcallbacks

/**
 * Told what happens to the ad a screen is waiting on (banner or full-screen): loaded, failed,
 * shown, clicked, dismissed, show failed or timed out. A listener overrides the events it needs.
 */
interface ResumeAdCallback {
    fun onAdLoaded() {}

    fun onAdFailed() {}

    fun onAdShowed() {}

    fun onAdClicked() {}

    fun onAdDismiss() {}

    fun onAdShowFail() {}

    fun onAdsShowTimeout() {}
}
