/*
 * Suspends until BillingHelper.checkIapSuspend finishes for the stored listener and subscription
 * flag, with no extra handling.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import callbacks.BillingCallback

class SyncCoroutine(private val listener: BillingCallback?, private val isSub: Boolean) {

    suspend fun run() {
        BillingHelper.checkIapSuspend(listener, isSub)
    }
}
