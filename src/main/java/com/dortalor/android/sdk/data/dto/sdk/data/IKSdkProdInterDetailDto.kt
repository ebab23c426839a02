package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One screen's interstitial rule in the product config: show on the first time, how often after
 * that, and the delay before showing.
 */
data class IKSdkProdInterDetailDto(
    var screenName: String? = null,
    var enable: Boolean? = null,
    var isFirstTime: Boolean? = null,
    var countFirstTime: Boolean? = null,
    var showAdFrequency: Int? = null,
    var timeShow: Long? = null,
)
