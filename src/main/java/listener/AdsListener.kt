package listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Told how a full-screen ad's show went: shown, dismissed, not shown in time, or failed to show.
 */
interface AdsListener {
    fun onAdsShowed()

    fun onAdsDismiss()

    fun onAdsShowTimeout()

    fun onAdsShowFail(error: IKAdError)
}
