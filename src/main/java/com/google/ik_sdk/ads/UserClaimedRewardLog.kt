/*
 * Supplies the fixed log message for when the user claims a reward.
 */
package com.google.ik_sdk.ads

internal object UserClaimedRewardLog : Function0<Any> {
    override fun invoke(): Any = "onUserClaimedReward"
}
