/*
 * Handles the outcome of a billing check: on success or error it posts a "reCheckIAP" log (the
 * only difference between the two paths) and a "checkIAP" log, then launches a SyncCoroutine on
 * the main dispatcher in BillingHelper.scope. The sync runs either way.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import callbacks.BillingCallback
import com.google.ik_sdk.ads4.launchOnDispatcher
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.Dispatchers

class IapCheckCallback(
    private val listener: BillingCallback?,
    private val forceRecheck: Boolean
) : BillingErrorCallback {
    /**
     * Both logs are posted before the sync is launched. The launch does not wait, so onSuccess
     * returns before SyncCoroutine.run completes.
     */
    override fun onSuccess() { BillingHelper.postTask("reCheckIAP", PurchasesSuccessLog)
        BillingHelper.postTask("checkIAP", StartRunLog2)
        SyncCoroutine(listener, forceRecheck).let {
            BillingHelper.scope.launchOnDispatcher(Dispatchers.Main) { it.run() }
        }
    }

    override fun onError(error: IKSdkBillingErrorCode) {
        // The error code goes into the log only; the sync still runs with the same listener and
        // forceRecheck flag.
        BillingHelper.postTask("reCheckIAP", PurchasesErrorLog(error))
        BillingHelper.postTask("checkIAP", StartRunLog2)
        SyncCoroutine(listener, forceRecheck).let {
            BillingHelper.scope.launchOnDispatcher(Dispatchers.Main) { it.run() }
        }
    }
}
