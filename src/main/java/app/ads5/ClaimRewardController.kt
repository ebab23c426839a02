/*
 * Starts a reward-claim screen. It checks connectivity through the network monitor and collects
 * the rewards not yet claimed. It wraps those rewards and its collaborators in a communication
 * object, registers that object in the shared SessionRegistry map, and then launches the screen on
 * the main dispatcher. The monitor is started when the controller is built, so its status is ready
 * before the first claim.
 */
package app.ads5

import util.ListUtils
import android.app.Activity
import com.google.ik_sdk.ads.TormeraRewardListener
import io.tormera.sdk.ClaimRewardError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads2.ConfigProvider
import logging.Logger2
import java.util.UUID

class ClaimRewardController(
    val networkMonitor: NetworkStateMonitor,
    val repository: AdController,
    val rewardFetcher: RewardSync,
    val communicationFactory: Sink,
    val clock: ConfigProvider,
    val analytics: ResourceLoader,
    val logger: Logger2,
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    init {
        networkMonitor.start()
    }

    suspend fun claimReward(
        activity: Activity,
        listener: TormeraRewardListener,
        onComplete: ResetCounterLambda
    ) {
        logger
        // Fails fast with NO_CONNECTION before any rewards are fetched.
        if (!networkMonitor.currentStatus().isConnected) {
            throw ClaimRewardError(RewardClaimError.NO_CONNECTION)
        }

        // Keeps only rewards whose claimed flag is false; an empty result raises
        // NO_UNCLAIMED_REWARDS instead of opening the screen.
        val unclaimedRewards = rewardFetcher.getRewards().filter { !it.claimed }
        if (unclaimedRewards.isEmpty()) {
            logger
            throw ClaimRewardError(RewardClaimError.NO_UNCLAIMED_REWARDS)
        }

        val communication = ClaimRewardActivityCommunication(
            networkMonitor,
            clock,
            communicationFactory,
            repository,
            rewardFetcher,
            ListUtils.toMutableList(unclaimedRewards),
            listener,
            analytics,
            { onComplete.invoke() },
            UUID.randomUUID().toString()
        )

        SessionRegistry.logger
        val key = communication.activityId
        val sessions = SessionRegistry.registry
        // A key that is already registered throws instead of replacing the existing session.
        if (sessions.containsKey(key)) {
            throw IllegalStateException("Claim reward screen already showing")
        }
        sessions[key] = communication

        logger
        // The launch is not awaited, so claimReward returns once the session is registered, before
        // the screen is shown.
        CoroutineScope(mainDispatcher).launch {
            rewardLaunch(listener, activity, communication)
        }
    }
}
