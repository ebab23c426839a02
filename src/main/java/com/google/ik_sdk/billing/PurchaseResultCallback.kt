/*
 * Sends one purchase outcome to up to three receivers in a fixed order. First the manager's event
 * listener hears it, then the listener given at construction. Last comes the pending listener
 * stored under the product id, which is removed afterwards.
 */
package com.google.ik_sdk.billing

import app.billing.BillingManager
import com.google.ik_sdk.listener.BillingListener
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/** Reports a purchase result to the event listener, the caller and the pending listener. */
class PurchaseResultCallback(
    val owner: BillingManager,
    val productId: String,
    val purchaseInfo: PurchaseInfo,
    val listener: BillingListener?
) : BillingErrorCallback {
    override fun onSuccess() {
        owner.eventListener?.onPurchaseSuccess(productId, purchaseInfo)
        listener?.onBillingSuccess(productId)
        // Exceptions from the pending listener are swallowed, and if it throws, its entry stays in
        // the map. A listener that was both passed in and stored as pending is notified twice.
        runCatching {
            owner.pendingListeners[productId]?.onBillingSuccess(productId)
            owner.pendingListeners.remove(productId)
        }
    }

    override fun onError(error: IKSdkBillingErrorCode) {
        // The event listener gets only the error code, with a null throwable.
        owner.eventListener?.onPurchaseError(error, null)
        listener?.onBillingError(productId, error)
        runCatching {
            owner.pendingListeners[productId]?.onBillingError(productId, error)
            owner.pendingListeners.remove(productId)
        }
    }
}
