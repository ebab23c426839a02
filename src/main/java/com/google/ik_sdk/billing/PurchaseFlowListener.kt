/*
 * Implements BillingErrorCallback for one product. On success it posts a "purchase" log task,
 * launches purchaseInApp on the helper's scope, then posts a success log. On error it dispatches
 * an error callback through launchOnMain and logs the error code.
 */
package com.google.ik_sdk.billing

import android.app.Activity
import app.billing.BillingHelper
import callbacks.BillingCallback
import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Listener for a single purchase attempt: logs the outcome and, on success, starts the in-app purchase handling.
 */
internal class PurchaseFlowListener(
    private val activity: Activity,
    private val productId: String,
    callback: BillingCallback,
    private val buyMultipleTime: Boolean
) : BillingErrorCallback {
    override fun onSuccess() {
        BillingHelper.postTask("purchase", HandlePurchaseLogLambda(productId))
        // The purchase is started as a job on BillingHelper.scope, with a null second argument.
        CoroutineUtils.launchJob(BillingHelper.scope, { activity.purchaseInApp(productId, null) })
        BillingHelper.postTask("purchase", PurchasesSuccessLogLambda(productId, buyMultipleTime))
    }
    override fun onError(errorCode: IKSdkBillingErrorCode) {
        // The error callback is built with null as its first argument, plus the product id and
        // error code.
        BillingHelper.launchOnMain(ErrorCallbackLambda(null, productId, errorCode))
        BillingHelper.postTask("purchase", PurchaseErrorLog(productId, buyMultipleTime, errorCode))
    }
}
