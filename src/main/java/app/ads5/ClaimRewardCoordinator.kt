package app.ads5

import app.logging.Logger2
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Holds the dependencies used while claiming rewards; [claiming] marks a claim in progress.
 */
class ClaimRewardCoordinator(
    val scope: Logger2,
    val repository: AdController,
    val appSheet: Sink,
    val rewardsSource: ShowableAd,
    val mainDispatcher: MainCoroutineDispatcher
) {
    /**
     * Starts false, so a new coordinator never begins with a claim in progress.
     */
    var claiming = false
}
