package app.ads5

import android.app.Activity
import io.tormera.sdk.ClaimRewardError

/** Launches the claim screen for [communication] (RewardLaunchLambda's launch path). */
internal suspend fun ClaimRewardController.rewardLaunch(
    listener: Any?,
    activity: Activity,
    communication: ClaimRewardActivityCommunication,
) {
    RewardLaunchLambda(this, listener, activity, communication, 1).run()
}

/** The tracker the claim screen reports through. */
fun AdTrackingHub.getHost(): AnalyticsEventTracker = analytics

/** Records the claim screen's failure [error]; [reward] is the repository of the rewards shown. */
fun AnalyticsEventTracker.trackFailedEvent(error: ClaimRewardError, reward: RewardRepository) {
    saveEvent(common.ContextInfo.failureEvent(error))
}

/**
 * Opens a reward's target app from the claim screen through the screen's app sheet
 * ([ClaimRewardActivityCommunication.adLoader]); [onFinished] runs once the store page was left or
 * could not be opened.
 */
class RewardClaimManager(
    val communication: ClaimRewardActivityCommunication,
    val logger: logging.Logger2,
) {
    suspend fun openTargetApp(activity: Activity, reward: Reward, onFinished: () -> Unit) {
        RewardLaunchLambda(this, reward, activity, ClaimResultCallback(onFinished), 2).run()
    }
}

val ClaimRewardActivityCommunication.rewardLauncher: RewardClaimManager
    get() = RewardClaimManager(this, logging.Logger2(RewardClaimManager::class.simpleName, 5))
