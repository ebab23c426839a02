package com.google.ik_sdk.billing

import callbacks.BillingCallback
import com.google.ik_sdk.ads4.AdLogger

/** The result of the purchase check that runs when billing connects; nothing else waits on it, so it is logged. */
class PurchaseResultListener : BillingCallback {
    override fun onBillingSuccess() = AdLogger.logDebug("IKBilling") { "connect billing: purchases checked" }

    override fun onBillingFail() = AdLogger.logDebug("IKBilling") { "connect billing: purchase check failed" }
}
