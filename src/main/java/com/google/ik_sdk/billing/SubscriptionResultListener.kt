/*
 * Forwards subscription billing results to a BillingCallback2. Each result is first posted as a
 * "subscribe" log task, then passed to the callback inside BillingHelper.launchOnMain.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.google.ik_sdk.listener.BillingListener
import callbacks.BillingCallback2

class SubscriptionResultListener(private val callback: BillingCallback2?) : BillingListener {

    override fun onBillingError(
        productId: String,
        errorCode: IKSdkBillingErrorCode
    ) {

        BillingHelper.postTask("subscribe", BillingFailCodeLog(errorCode))
        // An exception thrown by the callback is caught inside this block, so it does not escape
        // the launched work.
        BillingHelper.launchOnMain {
            try {
                callback?.let {
                    it.onError(
                        productId,
                        errorCode
                    )
                }
            } catch (_: Throwable) {
            }
        }
    }

    override fun onBillingSuccess(productId: String) {
        BillingHelper.postTask(
            "subscribe",
            BillingSuccessLogLambda(productId))
        BillingHelper.launchOnMain {
            // A null callback skips delivery, but the success log task above has already been
            // posted.
            try {
                callback?.let { it.onProductPurchased(productId) }
            } catch (_: Throwable) {
            }
        }

    }



}
