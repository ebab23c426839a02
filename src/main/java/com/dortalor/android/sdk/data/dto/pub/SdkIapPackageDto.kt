package com.dortalor.android.sdk.data.dto.pub

/**
 * A product the user has bought: its id and type ("inapp" or "subscription").
 */
data class SdkIapPackageDto(
    val productId: String?,
    val productType: String?,
)
