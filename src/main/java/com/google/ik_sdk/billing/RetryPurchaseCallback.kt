/*
 * Both outcomes, success or any error code, trigger manager.retryCheck with the same product type
 * and listener, so the result only decides when the check runs.
 */
package com.google.ik_sdk.billing

import app.billing.BillingManager
import com.google.ik_sdk.listener.BillingListener
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

class RetryPurchaseCallback(
    private val manager: BillingManager,
    private val productType: String,
    private val callback: BillingListener?
) : BillingErrorCallback {

    override fun onSuccess() {
        manager.retryCheck(productType, callback)
    }

    override fun onError(errorCode: IKSdkBillingErrorCode) {
        manager.retryCheck(productType, callback)
    }

}
