/*
 * Queries subscription product details for one product key through BillingHelper.listener on
 * Dispatchers.IO and passes the results to the callback through a ProductDetailsCallbackAdapter.
 * If no listener is set, the callback is never called.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import app.billing.BillingManager
import callbacks.ErrorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun subsPurchaseLoader(productKey: String, callback: ErrorCallback?) {
    val billingListener: BillingManager? = BillingHelper.listener
    if (billingListener != null) {
        val callbackAdapter = ProductDetailsCallbackAdapter(callback)
        withContext(Dispatchers.IO) {
            billingListener.queryProductDetails("subs", callbackAdapter, productKey)
        }
    }
}
