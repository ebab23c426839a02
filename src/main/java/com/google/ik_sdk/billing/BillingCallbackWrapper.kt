/*
 * Both outcomes go to the owning manager together with the wrapped callback, which may be null, so
 * the manager decides whether and how that callback hears about the result.
 */
package com.google.ik_sdk.billing

import app.billing.BillingManager
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/** Routes purchase results back through the billing manager. */
class BillingCallbackWrapper(
    val owner: BillingManager,
    val callback: BillingErrorCallback?
) : BillingErrorCallback {
    override fun onSuccess() {
        owner.notifySuccess(callback)
    }

    override fun onError(error: IKSdkBillingErrorCode) {
        owner.notifyFailure(error, callback)
    }
}
