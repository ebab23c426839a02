/*
 * Builds a log line for a product id; null prints as "null".
 */
package com.google.ik_sdk.billing

internal class BillingSuccessLogLambda(
    private val productId: String?
) : () -> String {
    override fun invoke(): String {
        return " onBillingSuccess_ productId=$productId"
    }
}
