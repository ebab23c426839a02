/*
 * Turns billing-state events into calls on an optional Action listener, all delivered on the main
 * thread through BillingHelper.launchOnMain. Each event is wrapped in a small function object that
 * captures the listener and that event's data. The work then runs later on main, not on the thread
 * that raised the event.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import com.google.ik_sdk.listener.BillingStateListener
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import callbacks.Action

class BillingEventDispatcher(private val listener: Action?) : BillingStateListener{
    override fun onPurchaseSuccess(
        productId: String,
        info: PurchaseInfo?
    ){
        BillingHelper.launchOnMain(PurchaseOrderIdLambda(listener, productId, info))
    }

    override fun onBillingDataSave(hasUnconsumedPurchase: Boolean){
            BillingHelper.launchOnMain(ThrowNullLambda(listener, hasUnconsumedPurchase))
    }

    override fun onBillingInitialized() {
        // Unlike the other events, DeferredAction is built inside the posted block, so it is
        // created only when the block runs on main.
        BillingHelper.launchOnMain { DeferredAction(listener)() }
    }

    override fun onPurchaseHistoryRestored() {
        BillingHelper.launchOnMain(ThrowingLambda(listener))
    }

    override fun onPurchaseError(
        error: IKSdkBillingErrorCode,
        throwable: Throwable?
    ) {
        BillingHelper.launchOnMain(BillingErrorLambda(listener,error))
    }
}
