/*
 * Lazy log message telling whether the reward config holds data; a null dto or empty data counts
 * as absent when passed to boolToStatus.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import logging.LogFormatter

class RewardConfigLog(private val dto: IKSdkProdRewardDto?) : Function0<String> {
    override fun invoke(): String {
        return LogFormatter.config(
            "configReward=",
            CoroutineUtils.boolToStatus(!dto?.data.isNullOrEmpty())
        )
    }
}
