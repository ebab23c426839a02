/*
 * Builds, on demand, a log line for a purchase that fails with BILLING_CONTEXT_NOT_VALID. The line
 * includes the product id and the multiple-buy flag. The error code is fixed here, unlike in
 * PurchaseErrorLog.
 */
package com.google.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

private class ContextNotValidLog(
    private val productId: String,
    private val buyMultipleTime: Boolean,
) : () -> String {
    override fun invoke() =
        "productId=$productId, BuyMultipleTime=$buyMultipleTime onBillingFail_ ${IKSdkBillingErrorCode.BILLING_CONTEXT_NOT_VALID}"
}
