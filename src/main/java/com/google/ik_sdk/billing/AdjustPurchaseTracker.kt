/*
 * Builds an Adjust Play Store subscription event from the product's price and currency and the
 * stored purchase's order id, signature and token, then hands it to Adjust when the product
 * callback succeeds.
 */
package com.google.ik_sdk.billing

import callbacks.ErrorCallback as ProductsCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.SdkProductDetails

/** Reports a subscription purchase to Adjust once its product details arrive. */
class AdjustPurchaseTracker(
    private val productId: String,
    private val purchaseInfo: PurchaseInfo,
) : ProductsCallback {
    override fun onSuccess(payload: Any?) {
        // A null payload gives revenue 0 and currency USD; a non-null payload of another type
        // throws on this cast.
        val product = payload as SdkProductDetails?
        val revenue = product?.priceLong ?: 0L
        // Currency is uppercased, so "usd" becomes "USD".
        val currency = (product?.currency ?: "USD").uppercase()

        val adjustEvent =
            AdjustPlayStoreSubscription(
                revenue,
                currency,
                productId,
                purchaseInfo.purchaseData?.orderId ?: "",
                purchaseInfo.signature ?: "",
                purchaseInfo.purchaseData?.purchaseToken ?: "",
            )
        adjustEvent.purchaseTime =
            purchaseInfo.purchaseData
                ?.purchaseTime
                ?.time ?: 0L
        Adjust
            .trackPlayStoreSubscription(adjustEvent)
    }

    override fun onError(errorMessage: String) {
    }
}
