/*
 * Suspends while it delegates to IoRunner.ioWithLong with key "threshold_rev_ad" and value 0L.
 */
package com.google.ik_sdk.analytics

import com.google.ik_sdk.io.IoRunner

suspend fun thresholdRevAdFetch() {
    IoRunner.ioWithLong("threshold_rev_ad", 0L)
}
