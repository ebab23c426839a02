// Stand-in for Adjust's Play Store subscription record (com.adjust.sdk.AdjustPlayStoreSubscription).
package com.adjust.sdk

class AdjustPlayStoreSubscription(
    val price: Long,
    val currency: String,
    val sku: String,
    val orderId: String,
    val signature: String,
    val purchaseToken: String,
) {
    var purchaseTime: Long = 0L
}
