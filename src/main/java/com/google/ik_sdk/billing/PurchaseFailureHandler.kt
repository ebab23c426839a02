/*
 * Tells the listener parked for a product in owner.pendingListeners that starting the purchase
 * failed, then removes that entry; a missing listener and any thrown error are ignored.
 */
package com.google.ik_sdk.billing

import app.billing.BillingManager
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

class PurchaseFailureHandler(private val owner: BillingManager, private val productId: String) {

    suspend operator fun invoke() {

        try {

            val currentGroup = owner.pendingListeners[productId]
            currentGroup?.onBillingError(productId, IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE)
            owner.pendingListeners.remove(productId)

        } catch (e: Throwable) {
        }
    }
}
