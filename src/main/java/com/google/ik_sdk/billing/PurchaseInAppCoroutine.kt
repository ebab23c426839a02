package com.google.ik_sdk.billing

import android.app.Activity
import app.billing.BillingHelper
import callbacks.BillingCallback2
import com.android.billingclient.api.BillingClient.ProductType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Activity.purchaseInApp(
    productId: String,
    callback: BillingCallback2? = null,
) {
    // Returns without starting a purchase when no BillingHelper listener is set.
    val listener = BillingHelper.listener ?: return
    val productType = ProductType.INAPP

    // Listener that reports the purchase result through BillingHelper
    val billingListener = InAppBillingListener(null)

    // Run the purchase flow on the default dispatcher
    withContext(Dispatchers.Default) {
        // The activity is passed along so the purchase flow can be launched from it.
        listener.prepareForPurchase(productId, productType, billingListener, this@purchaseInApp)
    }
}
