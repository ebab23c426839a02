package shared

import app.ads5.AnalyticEventMeta
import app.ads5.AnalyticsEventTracker

/**
 * Saves [event] with no ad attached; [priority] goes in the tracker's int slot, the one the claim
 * screen's other events fill with 2.
 */
fun AnalyticsEventTracker.track(event: AnalyticEventMeta, priority: Int = 0) =
    saveEvent(event, ms = priority)
