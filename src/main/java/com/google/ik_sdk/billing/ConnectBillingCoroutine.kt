/*
 * Runs the helper's suspending purchase check with a fresh PurchaseResultListener and false.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper

internal suspend fun connectBillingCoroutine() {
    val listener = PurchaseResultListener()
    BillingHelper.checkIapSuspend(listener, false)
}
