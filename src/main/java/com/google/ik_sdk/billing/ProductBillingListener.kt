/*
 * Adapts BillingListener events to work on the main thread. Each error or success is wrapped with
 * its product id in a Function0 (BillingErrorNotifier2 or ProductSuccessCallback) and run through
 * BillingHelper.launchOnMain.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import callbacks.BillingCallback2
import com.google.ik_sdk.listener.BillingListener
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Callback implementation for billing events.
 */
class ProductBillingListener(billingCallback: BillingCallback2?) : BillingListener {

    override fun onBillingError(productId: String, error: IKSdkBillingErrorCode) {
        BillingHelper.launchOnMain(BillingErrorNotifier2(null, productId, error))
    }

    override fun onBillingSuccess(productId: String) {
        BillingHelper.launchOnMain(ProductSuccessCallback(null, productId))
    }
}
