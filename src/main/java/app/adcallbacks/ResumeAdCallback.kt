package app.adcallbacks

/** What a banner's holder is told about its ad: loaded, failed, clicked, dismissed (after a full-screen ad), show timeout. */
interface ResumeAdCallback {
    fun onAdLoaded()

    fun onAdFailed()

    fun onAdClicked()

    fun onAdDismiss()

    fun onAdsShowTimeout()
}
