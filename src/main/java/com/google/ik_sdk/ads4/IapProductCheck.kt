package com.google.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.utils.IKUtils

// Suspending IAP check for one product.
internal suspend fun checkIapProduct(product: SdkIapPackageDto): Boolean {
    // Exceptions from IKUtils are not caught here and reach the caller.
    return IKUtils.isProductIAPAsync(product)
}
