/*
 * Supplies the fixed log message for when the reward screen is shown.
 */
package com.google.ik_sdk.ads

internal object RewardShownLog : Function0<Any> {
    override fun invoke(): Any = "onRewardScreenShown"
}
