/*
 * Runs one of two suspending actions chosen by caseIndex. Index 0 emits false on the activity's
 * command flow, waits 300 ms and then finishes the activity. Any other index asks the view model
 * to claim the reward.
 */
package app.claimreward

import io.tormera.sdk.open.claimReward.ClaimRewardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClaimRewardFinishLambda(private val activity: ClaimRewardActivity, private val caseIndex: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                activity.commandFlow.emit(false)
                delay(300)
                activity.finish()
            }

            else -> {
                activity.viewModel.claimReward(activity, activity)
            }
        }
    }
}
