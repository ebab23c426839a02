package com.google.ik_sdk.billing

import app.billing.BillingManager
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Resolves subscription callback.
 *
 * @param billingService The billing service.
 * @param successCallback The callback for success.
 * @param errorCallback The callback for error.
 */
class SubsCallbackAdapter(
    private val billingService: BillingManager,
    successCallback: SubsQueryCallback,
    errorCallback: SubsRetryCallback
) : BillingErrorCallback {
    private val successCallback: BillingErrorCallback = successCallback
    private val errorCallback: BillingErrorCallback = errorCallback

    /**
     * Both outcomes query subscription purchases again for the service's product list, and only
     * the receiving callback differs.
     */
    override fun onSuccess() {
        billingService.queryPurchases("subs", billingService.productList, successCallback)
    }

    /**
     * The incoming error code is not passed on, so the follow-up query decides the result.
     */
    override fun onError(error: IKSdkBillingErrorCode) {
        billingService.queryPurchases("subs", billingService.productList, errorCallback)
    }
}
