/*
 * Formats a log line, e.g. "productId=a, BuyMultipleTime=true onPurchasesSuccess".
 */
package com.google.ik_sdk.billing

internal class PurchasesSuccessLogLambda(
    private val productId: String?,
    private val buyMultipleTime: Boolean
) : () -> String {
    override fun invoke(): String {
        return "productId=" + productId + ", BuyMultipleTime=" + buyMultipleTime + " onPurchasesSuccess"
    }
}
