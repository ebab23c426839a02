package com.google.ik_sdk.billing

import app.billing.BillingManager
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Retry callback for subscriptions.
 *
 * @param billingService The billing service.
 * @param callback The callback.
 */
class SubsRetryCallback(
    private val billingService: BillingManager,
    private val callback: BillingErrorCallback?
) : BillingErrorCallback {
    /**
     * Both outcomes are delegated to the billing service with the wrapped callback, which may be
     * null.
     */
    override fun onSuccess() {
        billingService.notifySuccess(callback)
    }

    override fun onError(error: IKSdkBillingErrorCode) {
        billingService.notifyFailure(error, callback)
    }
}
