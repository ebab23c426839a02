package com.google.ik_sdk.tormera

import app.ads5.ShowCallback as TormeraShowCallback
import app.ads5.VideoProgress
import com.google.ik_sdk.listener.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import io.tormera.sdk.ShowError
import io.tormera.sdk.TormeraReward

/**
 * Hands the TormeRa show outcome of one interstitial on to the SDK's event tracker under the
 * show's placement; a finished or failed show frees the adapter for the next one.
 */
internal class ShowCallback(
    private val adapter: TormeRaAdapter,
    private val listener: AdEventTracker,
    private val placement: String
) : TormeraShowCallback {

    override fun onShowCompleted() {
        adapter.setBusy(false)
        listener.onAdDismissed(adapter.adNetwork, placement, "", "")
    }

    override fun onShowFailed(showError: ShowError) {
        adapter.setBusy(false)
        adapter.logMessage("showAd failed ${showError.type}")
        listener.onAdShowFailed(adapter.adNetwork, placement, "", IKAdError(IKSdkErrorCode.SHOWING_FAIL))
    }

    override fun onShowImpression(impressionId: String) {
        listener.onAdImpression(adapter.adNetwork, placement, "", impressionId)
    }

    /** Playback progress is not reported for interstitials. */
    override fun onShowPlaybackEvent(progress: VideoProgress) {
    }

    /** An interstitial earns no reward. */
    override fun onUserEarnedReward(reward: TormeraReward) {
    }
}
