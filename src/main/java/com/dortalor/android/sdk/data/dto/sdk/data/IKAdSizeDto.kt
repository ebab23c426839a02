package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * How an inline banner is sized: [adType] ("normal", "adaptive", "view_size", ...) and, for the
 * fixed kinds, a width and height.
 */
data class IKAdSizeDto(
    var adType: String? = null,
    var width: Int? = null,
    var height: Int? = null,
)
