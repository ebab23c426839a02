/*
 * Loads in-app product details for one productId on the IO dispatcher, routing results through
 * ProductsCallbackDispatcher to the callback. If there is no billing listener, it returns without
 * calling the callback.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import callbacks.ErrorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestorePurchasesTask(
    private val productId: String,
    private val callback: ErrorCallback
) {

    suspend fun execute() {
        val listener = BillingHelper.getListener() ?: return
        val dispatcher = ProductsCallbackDispatcher(callback)

        withContext(Dispatchers.IO, ProductDetailsFetcher2("inapp", listener, dispatcher, productId))
    }
}
