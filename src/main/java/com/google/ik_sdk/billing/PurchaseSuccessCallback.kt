/*
 * Holds an optional purchase callback and a product id as a no-argument lambda.
 */
package com.google.ik_sdk.billing

import callbacks.BillingCallback2

class PurchaseSuccessCallback(
    private var callback: BillingCallback2?,
    private val productId: String,
) : () -> Unit {
    override operator fun invoke() {
    }
}
