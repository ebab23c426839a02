/*
 * Queries in-app product details for one product id. It suspends while a ProductDetailsFetcher2
 * runs on the IO dispatcher, and reports through a ProductQueryCallback that wraps the caller's
 * listener.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import callbacks.ErrorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchaseQueryCoroutine(
    private val productId: String,
    private val listener: ErrorCallback?
) {
    /**
     * With no BillingHelper.listener set, it returns at once and the listener is never called.
     */
    suspend fun execute() { val billingListener = BillingHelper.listener ?: return
        val productIdLocal = productId
        val callback = ProductQueryCallback(listener)
        // The ProductDetailsFetcher2 instance is the block passed to withContext.
        withContext(
            Dispatchers.IO,
            ProductDetailsFetcher2(
                "inapp",
                billingListener, callback, productIdLocal
            )
        )
    }
}
