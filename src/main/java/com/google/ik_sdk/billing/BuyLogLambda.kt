/*
 * Builds, on demand, a log line with the product id and the multiple-buy flag, marked as
 * purchased.
 */
package com.google.ik_sdk.billing

private class BuyLogLambda(
    private val productId: String,
    private val buyMultipleTime: Boolean,
) : () -> String {
    override fun invoke() = "productId=$productId, BuyMultipleTime=$buyMultipleTime isPurchased true"
}
