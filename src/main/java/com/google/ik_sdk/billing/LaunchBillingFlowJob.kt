/*
 * Packages a billing-flow start as a coroutine job that captures the product details, product
 * type, activity and optional listener when it is built, and passes them unchanged to the
 * BillingManager when the job runs.
 */
package com.google.ik_sdk.billing

import android.app.Activity
import app.billing.BillingManager
import com.android.billingclient.api.ProductDetails
import com.google.ik_sdk.listener.BillingListener
import kotlinx.coroutines.CoroutineScope

/** The job LaunchPurchaseCoroutine launches once the store knows the product: starts its billing flow. */
class LaunchBillingFlowCoroutine(
    private val productDetailsList: List<ProductDetails>,
    private val productType: String,
    private val owner: BillingManager,
    private val activity: Activity,
    private val listener: BillingListener?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used, so the call runs in whatever coroutine invokes this job.
        owner.launchBillingFlowCoroutine(productDetailsList, productType, activity, listener)
    }
}
