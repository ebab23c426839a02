package com.google.ik_sdk.billing

import callbacks.SubscriptionStateListener
import com.dortalor.android.sdk.billing.dto.PurchaseInfo

/**
 * Reads the order id and purchase token, then fails with a NullPointerException.
 */
class PurchaseLogLambda(
    callback: SubscriptionStateListener?,
    private val productId: String,
    private val purchaseInfo: PurchaseInfo?
) : Function0<Unit>  {

    override fun invoke() {
        // Either value is null when purchaseInfo or its purchaseData is null.
        val orderId = purchaseInfo?.purchaseData?.orderId
        val purchaseToken = purchaseInfo?.purchaseData?.purchaseToken
        // Always throws after the reads, so no path returns normally.
        throw NullPointerException()
    }
}
