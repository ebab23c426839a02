package com.google.ik_sdk.billing

import app.billing.BillingHelper
import kotlinx.coroutines.delay

/**
 * Waits 20 seconds, then clears the billing ready flag.
 */
suspend fun initDelayResetSuspend() {
    // 20,000 ms is 20 seconds before the ready flag is cleared.
    val delayResetTime = 20_000L
    delay(delayResetTime)
    BillingHelper.ready = false
}
