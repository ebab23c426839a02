/*
 * Waits for the stored reconnect delay, restarts the connection, then doubles the delay for the
 * next call.
 */
package com.google.ik_sdk.billing

import app.billing.BillingManager
import callbacks.RetryRequest
import kotlinx.coroutines.delay

/**
 * Delays the retry with exponential backoff.
 */
private suspend fun BillingManager.retryDelay(callback: RetryRequest) {
    delay(reconnectDelayMs)
    startConnection(callback)
    // The wait that just ran used the old value. The doubled delay is capped at 900,000 ms, so
    // 600,000 becomes 900,000 rather than 1,200,000.
    reconnectDelayMs = (reconnectDelayMs * 2).let { if (it > 900_000L) 900_000L else it }
}
