/*
 * Turns billing lifecycle events into follow-up work in BillingHelper's scope. Error,
 * initialization and history restore each call BillingHelper.reCheck and log under the
 * "initBilling" task, and errors and restores also launch a job first. A successful purchase logs
 * twice, launches purchase tracking on the IO dispatcher and starts a purchase observer. Data-save
 * events are ignored.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.listener.BillingStateListener
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.Dispatchers

class BillingEventListener : BillingStateListener {
    override fun onPurchaseError(errorCode: IKSdkBillingErrorCode, cause: Throwable?) {
        // The notifier job is only launched here, so it may still be pending when reCheck runs on
        // the next line.
        CoroutineUtils.launchJob(
            BillingHelper.getScope(),
            { BillingErrorNotifier(
                errorCode,
                cause
            )() }
        )
        BillingHelper.reCheck()
        BillingHelper.trackTask("initBilling", BillingErrorLogMessage(errorCode))
    }   
    override fun onBillingInitialized() {
        BillingHelper.reCheck()
        BillingHelper.trackTask("initBilling", BillingInitializedLog)
    }

    /**
     * The save flag is dropped and nothing is triggered.
     */
    override fun onBillingDataSave(save: Boolean) {

    }

    override fun onPurchaseHistoryRestored() {
        CoroutineUtils.launchJob(BillingHelper.getScope(), { EmptyCoroutine().run() })
        BillingHelper.reCheck()
        BillingHelper.trackTask("initBilling", StringKey)
    }

    override fun onPurchaseSuccess(productId: String, info: PurchaseInfo?) {
        BillingHelper.trackTask("initBilling", ProductPurchasedLog(productId))
        val scope = BillingHelper.getScope()
        CoroutineUtils.launchOnDispatcher(scope, Dispatchers.IO, PurchaseTrackingCoroutine(productId, info))
        BillingHelper.trackTask("whenProductPurchased", StartRunLogLambda)
        CoroutineUtils.launchJob(scope, { PurchaseObserverStarter(productId)(this) })
    }
}
