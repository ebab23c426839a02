package app.ads5

import app.ads2.AdCallbackRouter
import com.google.ik_sdk.ads.ClaimRepository

/**
 * Bundles the dependencies needed by the reward claiming screen.
 */
data class ClaimRewardActivityCommunication(
    val networkMonitor: NetworkStateMonitor,
    val configProvider: AdCallbackRouter,
    val appSheet: Sink,
    val repository: AdController,
    val rewardsManager: RewardSync,
    val rewards: List<Reward>,
    val listener: ClaimRepository,
    val imageLoader: ResourceLoader,
    val closed: () -> Unit,
    val activityId: String
)
