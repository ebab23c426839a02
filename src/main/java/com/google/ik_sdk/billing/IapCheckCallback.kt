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
    override fun onSuccess() { BillingHelper.log("reCheckIAP", PurchasesSuccessLog)
        BillingHelper.log("checkIAP", StartRunLog2)
        SyncCoroutine(listener, forceRecheck).let {
            BillingHelper.scope.launchOnDispatcher(Dispatchers.Main) { it.run() }
        }
    }

    override fun onError(error: IKSdkBillingErrorCode) {
        BillingHelper.log("reCheckIAP", PurchasesErrorLog(error))
        BillingHelper.log("checkIAP", StartRunLog2)
        SyncCoroutine(listener, forceRecheck).let {
            BillingHelper.scope.launchOnDispatcher(Dispatchers.Main) { it.run() }
        }
    }
}
