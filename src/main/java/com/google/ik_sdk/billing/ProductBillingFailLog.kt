/*
 * Builds, only when called, a log line naming a product id together with the invalid billing
 * context error code.
 */
package com.google.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

class ProductBillingFailLog(
    val productId: String
) : () -> String {
    override fun invoke(): String =
        "productId=$productId onBillingFail_ ${IKSdkBillingErrorCode.BILLING_CONTEXT_NOT_VALID}"
}
