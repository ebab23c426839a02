package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One screen's rewarded-ad rule in the product config.
 */
data class IKSdkProdRewardDetailDto(
    var screenName: String? = null,
    var enable: Boolean? = null,
)
