/*
 * Suspending block that looks up the listener registered for a product in the manager's pending
 * map. It tells that listener the purchase failed to initialize, then removes the map entry.
 */
package com.google.ik_sdk.billing

import app.billing.BillingManager
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.CoroutineScope

/** Fails and removes the listener still waiting for this product. */
class FailPendingPurchaseCoroutine(
    val owner: BillingManager,
    val productId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Exceptions are swallowed here, and if the listener throws, the removal is never reached
        // and the entry stays in the map.
        runCatching {
            owner.pendingListeners[productId]?.onBillingError(
                productId,
                IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE
            )
            owner.pendingListeners.remove(productId)
        }
    }
}
