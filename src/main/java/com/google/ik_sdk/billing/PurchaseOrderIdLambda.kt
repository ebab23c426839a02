/*
 * A lambda whose invocation always ends in NullPointerException. It throws whether or not the
 * purchase has an order id, and its callback and productId are never read.
 */
package com.google.ik_sdk.billing

import callbacks.Action
import com.dortalor.android.sdk.billing.dto.PurchaseInfo

/** Reads the purchase's order id, then always throws. */
class PurchaseOrderIdLambda(
    callback: Action?,
    private val productId: String,
    private val purchaseInfo: PurchaseInfo?,
) : () -> Nothing {
    override fun invoke(): Nothing {
        val orderId = purchaseInfo?.purchaseData?.orderId
            ?:                                 throw NullPointerException()
        throw NullPointerException()
    }
}
