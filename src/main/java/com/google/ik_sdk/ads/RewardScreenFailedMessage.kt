/*
 * Singleton message; invoking it returns one constant log string.
 */
package com.google.ik_sdk.ads

object RewardScreenFailedMessage : () -> String{

    override fun invoke(): String = "onRewardScreenFailed"
}
