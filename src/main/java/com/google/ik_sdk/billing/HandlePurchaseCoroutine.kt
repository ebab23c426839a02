/*
 * Suspending block that launches a product query job on the helper's shared scope and returns
 * without waiting for that job to finish.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import callbacks.PriceCallback
import com.google.ik_sdk.ads4.CoroutineUtils
import kotlinx.coroutines.CoroutineScope

/** Starts the product query on the helper's scope. */
class HandlePurchaseCoroutine(
    val productId: String,
    val retryLimit: Int,
    priceCallback: PriceCallback?
) : suspend (CoroutineScope) -> Unit {
    var listener: PriceCallback? = null

    override suspend fun invoke(scope: CoroutineScope) {
        // The query receives the product id and a new renewal callback built from retryLimit, and
        // that callback's second argument is null.
        CoroutineUtils.launchJob(BillingHelper.scope, { PurchaseQueryCoroutine(productId, PriceMarkupRenewalCallback(retryLimit, null)).execute() })
    }
}
