package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One screen's app-open rule in the product config.
 */
data class IKSdkProdOpenDetailDto(
    var screenName: String? = null,
    var enable: Boolean? = null,
)
