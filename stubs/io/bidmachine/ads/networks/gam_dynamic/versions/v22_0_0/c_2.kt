// Stands in for BidMachine's internal task runnable: kind 16 hands a tracked event to its EventTracker.
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0

import app.analytics.EventTracker
import io.bidmachine.analytics.entity.Event

class c_2(private val kind: Int, private val owner: Any?, private val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            16 -> EventTracker.enqueueTask(owner as EventTracker, argument as Event)
            else -> throw IllegalArgumentException("unknown task $kind")
        }
    }
}
