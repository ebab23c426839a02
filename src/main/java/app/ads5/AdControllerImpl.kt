package app.ads5

/** The ad controller that holds the tracking-event repository and the analytics tracker. */
class AdControllerImpl(
    private val repository: AdRepository,
    private val analyticsTracker: AnalyticsEventTracker
) : AdController {
    /** The stored tracking events. */
    fun trackerDao(): TrackerEvents = TrackerEvents(repository)

    fun eventTracker(): AdRepository = repository

    fun analytics(): AnalyticsEventTracker = analyticsTracker

    override fun dismiss() {
        repository.dismiss()
        analyticsTracker.dismiss()
    }
}

/** Read access to the stored tracking events of [repository]. */
class TrackerEvents(private val repository: AdRepository) {
    suspend fun getAll(): List<AdvertisingEvent> = repository.loadStorables()
}
