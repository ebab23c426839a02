package app.ads5

/** The sink the claim screens hand on (ClaimRewardCoordinator.appSheet), as AdShowManager names it. */
typealias TaskQueue = Sink

/** The claim controller's sink of the dispatcher whose target is a ClaimRewardController. */
val TaskDispatcher.queue: Sink
    get() = (target as ClaimRewardController).communicationFactory

/** Tracks [event] of the shown [ad] (AdRepository.trackAdEvent under its call name). */
fun AdRepository.track(event: TrackingEvent3, ad: ShowableAd, source: CreativeType?) =
    trackAdEvent(event, ad, source)

/** Refreshes the manifest on request, then calls [onDone] whether or not the refresh worked. */
internal suspend fun AdManifestManager.synchronize(onDone: () -> Unit) {
    try {
        refreshManifest(InitMode.ASYNCHRONOUS_REFRESH)
    } finally {
        onDone()
    }
}
