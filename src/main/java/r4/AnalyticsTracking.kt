package r4

import app.ads5.AnalyticEventMeta
import app.ads5.AnalyticsEventTracker

/** Records [event] with no ad attached. */
fun AnalyticsEventTracker.track(event: AnalyticEventMeta) = saveEvent(event)
