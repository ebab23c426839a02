/*
 * Builds the purchase log message for one product id, only when it is invoked.
 */
package com.google.ik_sdk.billing

internal class ProductPurchasedLog(
    private val productId: String,
) : () -> String {
    override fun invoke(): String = "onProductPurchased, productId=$productId"
}
