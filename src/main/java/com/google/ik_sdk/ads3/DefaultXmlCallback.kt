package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.google.ik_sdk.ads4.boolToStatus

/** "configReward=<status>": whether the default XML's prod reward config has entries. */
internal class DefaultXmlCallback(private val dto: IKSdkProdRewardDto?) : () -> String {
    override fun invoke(): String = "configReward=${dto?.data.isNullOrEmpty().not().boolToStatus()}"
}
