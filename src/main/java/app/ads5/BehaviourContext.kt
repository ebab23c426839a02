/*
 * Holds the collaborators, the ad being shown and the IO dispatcher as one value; data class
 * equality compares every field.
 */
package app.ads5

import config.ConfigProvider
import kotlinx.coroutines.CoroutineDispatcher

data class BehaviourContext(
    val appSheetManager: ClaimRewardCoordinator,
    val listener: ShowCallback,
    val networkMonitor: NetworkStateMonitor,
    val rewardsManager: RewardSync,
    val configProvider: ConfigProvider,
    val ad: ShowableAd,
    val ioDispatcher: CoroutineDispatcher,
)
