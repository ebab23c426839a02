package com.google.ik_sdk.billing

import app.billing.BillingHelper
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.coroutineScope

class   PurchaseTrackingCoroutine(private val productId: String, private val purchaseInfo: PurchaseInfo) {

    /**
     * Both helper tasks are queued before tracking starts. coroutineScope returns only after
     * everything launched inside it completes.
     */
    suspend fun run() {
        BillingHelper.postTask("whenProductPurchased", ClickSession)
        BillingHelper.postTask("trackingIAP", StartRunLog(productId))
        coroutineScope {
            PurchaseTrackingTask(productId, purchaseInfo).run()
        }
        runCatching { BillingHelper }
    }
}
