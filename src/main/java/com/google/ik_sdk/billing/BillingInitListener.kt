/*
 * Reacts to the outcome of billing initialisation. Both outcomes set BillingHelper.ready to false
 * and post a task under the "initBilling" key: LogInitError with the code on error, and
 * ApiStateSuccess on success.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import callbacks.RetryRequest
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

class BillingInitListener : RetryRequest {
    override fun onInitError(error: IKSdkBillingErrorCode) {
        BillingHelper.ready = false

        BillingHelper.postTask("initBilling", LogInitError(error))
    }

    override fun onInitialized() {
        BillingHelper.ready = false
        BillingHelper.postTask("initBilling", ApiStateSuccess)
    }
}
