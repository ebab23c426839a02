/*
 * Turns BillingListener events into BillingHelper work. On each success or failure, it first posts
 * a log entry under the "purchase" tag through postTask. It then hands a matching callback lambda
 * to runCallback.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import callbacks.BillingCallback2
import com.google.ik_sdk.runtime.BillingListener
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

class InAppBillingListener(
    private var listener: BillingCallback2?
) : BillingListener {

    override fun onBillingSuccess(productId: String) {
        BillingHelper.postTask("purchase", PurchaseSuccessLog(productId))
        BillingHelper.runCallback(PurchaseSuccessCallback(null, productId))
    }

    /**
     * The failure log carries only the error code. The product id reaches only the callback
     * lambda.
     */
    override fun onBillingFailure(productId: String, error: IKSdkBillingErrorCode) {
        BillingHelper.postTask("purchase", PurchaseFailLog(error))
        BillingHelper.runCallback(PurchaseFailureCallback(null, productId, error))
    }
}
