/*
 * Decorates a ShowCallback with logging per ad type and forwards every event to the delegate.
 */
package app.ads5

import io.tormera.sdk.TormeraReward
import io.tormera.sdk.ShowError

internal class ShowCallbackWrapper(
    private val delegate: ShowCallback,
    private val adType: AdType2,
) : ShowCallback {
    override fun onShowCompleted() {
        AdsConfig.logger.d("$adType ad show completed")
        // 4 marks the show flow as finished
        AdsConfig.logLevel = 4
        delegate.onShowCompleted()
    }

    /**
     * Failure also sets logLevel to 4, without logging, and forwards a new ShowError built from
     * the type alone.
     */
    override fun onShowFailed(error: ShowError) {
        AdsConfig.logLevel = 4
        delegate.onShowFailed(ShowError(error.type))
    }

    /**
     * Impressions and playback events only log; logLevel stays as it is.
     */
    override fun onShowImpression(impressionId: String) {
        AdsConfig.logger.d("$adType ad impression")
        delegate.onShowImpression(impressionId)
    }

    override fun onShowPlaybackEvent(event: VideoProgress) {
        AdsConfig.logger.d("$adType ad show event: ${event.name.lowercase()}")
        delegate.onShowPlaybackEvent(event)
    }

    override fun onUserEarnedReward(reward: TormeraReward?) {
        // A null reward throws here before the delegate sees it.
        AdsConfig.logger.d("$adType ad user earned reward: ${reward!!.id}")
        delegate.onUserEarnedReward(reward)
    }
}
