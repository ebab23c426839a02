package app.ads5

import android.app.Activity

/** The claim screens' analytics side: the tracking hub whose [events] tracker saves events. */
typealias AnalyticsService = AdTrackingHub

/** The analytics tracker of the hub. */
fun AdTrackingHub.events(): AnalyticsEventTracker = analytics

/** Analytics events of the reward screen. */
object RewardScreenEvents {
    /** The claim screen was opened. Name follows the "cr_" family and show_impression; GUESS. */
    @JvmField val REWARD_SCREEN_SHOWN = AnalyticEventMeta("cr_impression")
}

/** The app sheet (store page opener) of an ad screen's claim coordinator. */
val ClaimRewardCoordinator.adLoader: Sink
    get() = appSheet

/** The app sheet (store page opener) of the claim screen. */
val ClaimRewardActivityCommunication.adLoader: Sink
    get() = appSheet

/** Calls [onDone] when the store page was left and also when it could not be opened. */
class ClaimResultCallback(private val onDone: () -> Unit) : AdCallback {
    override fun onFinished() = onDone()

    override fun onFailed() = onDone()
}

/** [AdLoader2.showAd] with one function for both outcomes. */
fun AdLoader2.showAd(reward: Reward, activity: Activity, onDone: () -> Unit) =
    showAd(reward, activity, ClaimResultCallback(onDone))
