/*
 * Builds a log line lazily; for example, id "gold" with true gives "productId=gold,
 * BuyMultipleTime=true isPurchased false".
 */
package com.google.ik_sdk.billing

class PurchaseStateLogMessage(private val productId: String,
                             private val buyMultipleTime: Boolean) :() -> String {

    override fun invoke()
    = "productId=" + productId + ", BuyMultipleTime=" + buyMultipleTime + " isPurchased false"
}
