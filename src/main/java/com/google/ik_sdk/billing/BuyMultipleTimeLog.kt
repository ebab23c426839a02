/*
 * Builds, only when called, a log line pairing a product id with its buy-multiple-time flag.
 */
package com.google.ik_sdk.billing

class BuyMultipleTimeLog(
    val productId: String,
    val buyMultipleTime: Boolean
) : () -> String {
    override fun invoke(): String =
        "productId=$productId, BuyMultipleTime=$buyMultipleTime"
}
