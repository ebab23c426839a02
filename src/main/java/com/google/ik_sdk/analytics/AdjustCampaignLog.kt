/*
 * Wraps an AdjustEvent in a lambda that builds its log string only when invoked.
 */
package com.google.ik_sdk.analytics

import com.adjust.sdk.AdjustEvent

class AdjustCampaignLog(private val event: AdjustEvent) : () -> String {
    override fun invoke(): String = "trackingAdjustCamp:$event"
}
