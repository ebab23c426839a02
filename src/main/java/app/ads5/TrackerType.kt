package app.ads5

/** The kinds of tracking events: TrackingEvent3. */
typealias TrackerType = TrackingEvent3
