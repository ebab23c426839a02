package app.ads5

/**
 * The names the ad player uses for the show's trackers: the services of a show are its
 * repository, an AdTrackingHub holding the URL event repository and the analytics tracker.
 */
typealias ServiceHub = AdTrackingHub

val AdActivityCommunication.services: AdController
    get() = repository

fun AdTrackingHub.trackers(): AdEventTrackers = AdEventTrackers(event)

fun AdTrackingHub.analytics(): AnalyticsEventTracker = analytics

fun AnalyticsEventTracker.track(event: AnalyticEventMeta, ad: ShowableAd, source: CreativeType?) =
    trackEvent(event, ad, source)

/** Fires the tracking URLs of one event for a show's ad. */
class AdEventTrackers(private val repository: AdRepository) {
    fun fire(event: TrackingEvent3, ad: ShowableAd, source: CreativeType?) =
        repository.trackEvent(event, ad.type, ad.advertising, ad.objectId, 0, source)
}

/** The tracking-URL event and the listener's progress value of a playback quartile. */
val VideoProgressEvent.trackerType: TrackingEvent3
    get() = videoEvent

val VideoProgressEvent.playbackEvent: VideoProgress
    get() = progress
