package com.google.ik_sdk.tormera

import app.ads5.VideoProgress
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.listener.AdEventTracker
import io.tormera.sdk.ShowError
import io.tormera.sdk.TormeraReward

/**
 * The Tormera interstitial's show events for [adapter]: the end of a show (done or failed) frees
 * the adapter, impressions and failures go to [listener] under [placement].
 */
internal class ShowCallback(
    private val adapter: TormeRaAdapter,
    private val listener: AdEventTracker,
    private val placement: String
) : app.ads5.ShowCallback {
    override fun onShowCompleted() {
        adapter.setBusy(false)
        adapter.logMessage("showAd completed")
    }

    override fun onShowFailed(showError: ShowError) {
        adapter.setBusy(false)
        adapter.logMessage("showAd failed: ${showError.type}")
        listener.trackError(adapter.adNetwork, placement, adapter.adType, IKAdError(showError.type.ordinal, showError.message ?: showError.type.name))
    }

    override fun onShowImpression(str: String) {
        listener.trackImpression(adapter.adNetwork, placement, adapter.adType, str)
    }

    override fun onShowPlaybackEvent(videoProgress: VideoProgress) {
        adapter.logMessage("showAd event: ${videoProgress.name.lowercase()}")
    }

    override fun onUserEarnedReward(tormeraReward: TormeraReward) {
        adapter.logMessage("showAd reward ${tormeraReward.id}")
    }
}
