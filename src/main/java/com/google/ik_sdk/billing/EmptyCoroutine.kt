/*
 * The suspending run touches the BillingHelper object inside runCatching, so any failure there is
 * swallowed.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper

class EmptyCoroutine {
    suspend fun run() {
        runCatching { BillingHelper }
    }
}
