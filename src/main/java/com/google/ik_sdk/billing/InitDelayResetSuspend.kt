package com.google.ik_sdk.billing

import app.billing.BillingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Launched after the billing connection is started: once the wait is over, the "init under way"
 * flag is cleared, so a later activity can start billing again if this start never connected.
 * The wait length is a GUESS (nothing in the tree names it).
 */
internal class InitDelayResetSuspend(@Suppress("UNUSED_PARAMETER") unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(10_000L)
        BillingHelper.ready = false
    }
}
