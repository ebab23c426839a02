/*
 * Implements the billing state listener by turning each event into a small lambda object and
 * handing it to BillingHelper.launchOnMain, so no event is handled on the caller's thread. Every
 * lambda built here gets null as its first argument. Purchase success carries the product id and
 * purchase info, data saving carries its flag, and the error event carries only the error code.
 * The initialization and history-restored events carry no data of their own.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import callbacks.SubscriptionStateListener
import com.google.ik_sdk.listener.BillingStateListener
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/** Forwards billing events to coroutines launched through [BillingHelper]. */
class BillingEventForwarder(
    subscriptionStateListener: SubscriptionStateListener?
) : BillingStateListener {
    /**
     * Starts as null and changes only when something outside this class assigns it.
     */
    var delegate: SubscriptionStateListener? = null

    override fun onPurchaseSuccess(productId: String, info: PurchaseInfo?) {
        BillingHelper.launchOnMain(PurchaseLogLambda(null, productId, info))
    }
    override fun onBillingDataSave(enabled: Boolean) {
        BillingHelper.launchOnMain(SubscriptionStateLambda(null, enabled))
    }


    override fun onBillingInitialized() {
        BillingHelper.launchOnMain(
            ThrowingCallbackLambda(
                null
            )
        )
    }


    override fun onPurchaseHistoryRestored() {
        BillingHelper.launchOnMain(
            FailureThrowLambda(
                null
            )
        )
    }


    /**
     * The throwable is not passed on, so only the error code reaches the launched lambda.
     */
    override fun onPurchaseError(error: IKSdkBillingErrorCode, e: Throwable?) {
        BillingHelper.launchOnMain(
            BillingErrorThrower(
                null,
                error
            )
        )
    }
}
