/*
 * Deferred log message that labels the AdjustEvent as a tracked event.
 */
package com.google.ik_sdk.analytics

import com.adjust.sdk.AdjustEvent

class AdjustEventLog(private val event: AdjustEvent) : () -> String {
    override fun invoke(): String = "trackingAdjustEvent:$event"
}
