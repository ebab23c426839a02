package com.dortalor.android.sdk.data.dto.pub

/**
 * A purchase just made and not yet confirmed by the store, with the time it was made.
 */
data class SdkTempIapPackageDto(
    val productId: String?,
    val productType: String?,
    val time: Long = 0L,
)
