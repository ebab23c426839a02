/*
 * Runs a suspendable call that claims the reward for the captured activity and AdsMarker config.
 */
package app.ads5

import android.app.Activity

class ActivitySuspendLambda(
    val helper: ClaimRewardViewModel,
    val activity: Activity,
    val config: AdsMarker
) : suspend () -> Unit {
    override suspend fun invoke() {
        helper.claimReward(
            activity,
            config
        )
    }
}
