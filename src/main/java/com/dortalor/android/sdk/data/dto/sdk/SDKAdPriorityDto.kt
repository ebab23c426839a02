package com.dortalor.android.sdk.data.dto.sdk

/**
 * Which network holds a ready ad, with its load and show priorities; show picks the best of these.
 */
data class SDKAdPriorityDto(
    val adNetwork: String?,
    val adPriority: Int?,
    val showPriority: Int?,
)
