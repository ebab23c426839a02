package com.google.ik_sdk.billing

import app.billing.BillingManager
import com.android.billingclient.api.ConsumeParams
import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.ik_sdk.listener.BillingListener
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import app.routing.CallbackRouter

/**
 * Handles a successful purchase.
 *
 * Notes:
 * - Unless the application instance exists and [productId] is in the consumable list
 *   (which is empty), the event listener, [callback] and the callback registered for
 *   [productId] are notified, and the registered callback is removed.
 * - Otherwise the purchase is consumed and the result is reported through
 *   [PurchaseResultCallback].
 */
private suspend fun BillingManager.handlePurchaseSuccess(
    productId: String,
    purchaseInfo: PurchaseInfo,
    callback: BillingListener?
) {
    // Without an event listener nothing is notified or consumed, so the purchase is dropped here.
    if (eventListener == null) return

    // Consuming needs both an application instance and a listed product; either missing means
    // notifying directly.
    val shouldConsume = GPSCamApplicationClass.instanceOrNull() != null &&
        listOf<String>().contains(productId)

    when {
        // No consume: notify the listeners directly.
        !shouldConsume -> {
            eventListener?.onPurchaseSuccess(productId, purchaseInfo)
            callback?.onBillingSuccess(productId)
            // Exceptions from the registered callback or its removal never reach the caller;
            // removal runs only after the callback returns.
            runCatching { 
                pendingListeners[productId]?.onBillingSuccess(productId)
                pendingListeners.remove(productId)
            }
        }

        // Consume the purchase.
        else -> {
            val result = PurchaseResultCallback(this, productId, purchaseInfo, callback)
            if (!isBillingReady()) {
                notifyFailure(IKSdkBillingErrorCode.BILLING_SERVICE_UNAVAILABLE, result)
            }

            try {
                val purchase = BillingManager.findPurchaseInfo(productId, purchases)
                // Consuming needs a non-empty purchase token; a missing purchase or token is
                // reported as an invalid product.
                if (purchase?.purchaseData?.purchaseToken.isNullOrEmpty().not()) {
                    val params = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase?.purchaseData?.purchaseToken ?: "")
                        .build()
                    // The consume outcome arrives later through CallbackRouter, which receives
                    // result to report it.
                    billingClient?.consumeAsync(
                        params,
                        CallbackRouter(
                            this,
                            26,
                            productId,
                            result,
                        )
                    )
                } else {
                    notifyFailure(IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_VALID, result)
                }
            } catch (e: Exception) {
                // Any exception while finding the purchase or starting the consume is logged and
                // reported as a consume failure.
                val errorCode = IKSdkBillingErrorCode.BILLING_ERROR_CONSUME_FAILED
                reportError(errorCode, e)
                notifyFailure(errorCode, result)
            }
        }
    }
}
