/*
 * Builds, on demand, a purchase-error log line from the product id, the multiple-buy flag and the
 * given billing error code.
 */
package com.google.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

internal class PurchaseErrorLog(
    private val productId: String,
    private val buyMultipleTime: Boolean,
    private val errorCode: IKSdkBillingErrorCode,
) : () -> String {
    override fun invoke() =
        "productId=$productId, BuyMultipleTime=$buyMultipleTime onPurchasesError $errorCode"
}
