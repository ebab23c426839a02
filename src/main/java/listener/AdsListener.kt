package listener

/**
 * Told how a full-screen ad's show went: shown, dismissed, or not shown in time. The callers'
 * fourth call, onAdsShowFail(IKAdError), waits for the SDK's error class.
 */
interface AdsListener {
    fun onAdsShowed()

    fun onAdsDismiss()

    fun onAdsShowTimeout()
}
