/*
 * Lazily formats a log message reporting whether a reward dto is present, turning the null check
 * into a status through CoroutineUtils.boolToStatus.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter
import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto

internal class SdkRewardLogLambda(private val reward: IKSdkRewardDto?) : Function0<String> {
    override fun invoke(): String {
        return LogFormatter.format("sdkReward=", CoroutineUtils.boolToStatus(reward != null))
    }
}
