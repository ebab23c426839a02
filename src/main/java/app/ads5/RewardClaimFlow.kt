/*
 * Handles what happens after a reward is claimed, and runs a short timed action sequence.
 * onRewardClaimed records the claim on the view model's IO dispatcher and notifies the listener
 * with the reward id. It then drops the head of the reward list and either closes the screen or
 * shows the rewards that remain.
 */
package app.ads5

import app.compose.runtime.ValueHolder
import io.tormera.sdk.TormeraReward
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import s0.ActionOrigin
import u.ActionHolder
import u.ActionResult
import u.DelayedAction

class RewardClaimFlow {

    suspend fun onRewardClaimed(claimRewardViewModel: ClaimRewardViewModel, claimedReward: Reward, adsMarker: AdsMarker, connectivity: LookupStatus) {
        claimRewardViewModel.tracer
        withContext(claimRewardViewModel.ioDispatcher) {
            trackClaim(claimRewardViewModel, claimedReward)
        }
        claimRewardViewModel.tracer
        val rewardId = claimedReward.id
        claimRewardViewModel.tracer
        claimRewardViewModel.communication.listener.onUserClaimedReward(TormeraReward(rewardId))
        val rewards = claimRewardViewModel.rewards
        if (rewards.isNotEmpty()) {
            // Removes the first entry rather than matching by id, so list order decides which
            // reward is dropped.
            rewards.removeAt(0)
        }
        // If the rewards are already shown, nothing more is done.
        if (!claimRewardViewModel.isRewardsShown) {
            if (rewards.isEmpty()) {
                claimRewardViewModel.closeClaimReward(adsMarker)
            } else {
                claimRewardViewModel.showRewards(rewards, connectivity)
            }
        }
    }

    suspend fun runDelayedAction(action: DelayedAction, reset: () -> Unit, isAdShowing: ValueHolder<Boolean>) {
        // Returns unless an ad is showing. Otherwise it performs the holder, waits 100 ms, resets,
        // and then performs a result that wraps the same holder.
        if (!isAdShowing.value) return
        val waiter = ActionHolder(ActionOrigin.DEFAULT)
        action.perform(waiter)
        delay(100L)
        reset()
        action.perform(ActionResult(waiter))
    }
}
