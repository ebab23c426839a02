package com.google.ik_sdk.analytics

import com.google.ik_sdk.io.IoRunner

suspend fun thresholdTracking(threshold: Double, revenue: Double) {
    // The threshold is stored as a long scaled by 1,000,000.
    val value = (threshold * 1_000_000).toLong()
    // For example, a threshold of 0.25 becomes 250000; digits beyond six decimals are truncated.
    IoRunner.ioWithLong("threshold_rev_ad", value)
    // Logs the unscaled revenue, not the stored threshold value.
    AnalyticsSender.log("trackThresholdEvent", 3, PlusDataValueMessage(revenue))
}
