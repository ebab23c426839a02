package app.ads5

/** The tracking URLs of one ad: the same lists as [AdvertisingTracker]. */
typealias AdvertisingTrackerUrls = AdvertisingTracker
