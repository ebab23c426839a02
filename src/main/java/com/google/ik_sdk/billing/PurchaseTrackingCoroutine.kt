/*
 * Posts two named log tasks to BillingHelper, then runs PurchaseTrackingTask for the product in a
 * child scope. coroutineScope suspends until that task and any coroutines it launched finish, so
 * run returns only after tracking completes.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.google.ik_sdk.ads4.CoroutineTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class   PurchaseTrackingCoroutine(private val productId: String, private val purchaseInfo: PurchaseInfo?) : CoroutineTask {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        BillingHelper.postTask("whenProductPurchased", StartRunLogLambda)
        BillingHelper.postTask("trackingIAP", StartRunLog(productId))
        coroutineScope {
            PurchaseTrackingTask(productId, purchaseInfo).execute(this)
        }
        runCatching { BillingHelper }
    }
}
