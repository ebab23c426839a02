// Stand-in for BidMachine's media3 copy (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener): only the type and its EventTime.
package io.bidmachine.media3.exoplayer.analytics

interface AnalyticsListener {
    class EventTime
}
