package app.ads5

/** An analytics event by name with its parameters, under the name the manifest manager uses. */
typealias AnalyticsEvent = AnalyticEventMeta
