package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * How often one screen has asked for an interstitial, against its show rule.
 */
data class IKMapShowInterDto(
    var screenName: String? = null,
    var isFirstTime: Boolean = true,
    var timeShow: Long = 0L,
    var countSinceLastAd: Int = 0,
    var showAdFrequency: Int = 1,
)
