/*
 * No-argument function object holding a BillingCallback and a nullable product id.
 */
package com.google.ik_sdk.billing

import callbacks.BillingCallback

internal class ProductCallbackLambda(
    callback: BillingCallback,
    private val productId: String?
) : () -> Unit {
    override fun invoke() {
        // No action.
    }
}
