/*
 * When invoked, launches SaveBillingDataJob for the product on the given scope, posts
 * CheckIapStartLog under the task name "whenProductPurchased", then launches
 * connectBillingCoroutine on the same scope.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import com.google.ik_sdk.ads4.CoroutineUtils
import kotlinx.coroutines.CoroutineScope

class PurchaseObserverStarter (private val productId: String){

    public suspend operator fun invoke(scope: CoroutineScope) {

        CoroutineUtils.launchJob(scope, SaveBillingDataJob(productId))

        BillingHelper.postTask(
            "whenProductPurchased",
            CheckIapStartLog)
        CoroutineUtils.launchJob(
            scope,
            { connectBillingCoroutine() })

    }

}
