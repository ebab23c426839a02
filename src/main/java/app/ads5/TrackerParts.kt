package app.ads5

import app.events.StorableAdvertisingEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2

/** One device id the trackers put into their URL templates; "" until the SDK sets it. */
class DeviceId {
    @Volatile
    var value: String? = null

    fun id(): String = value ?: ""
}

/** GUESS: the process-wide device ids (advertising id, Android id); nothing here reads them itself. */
object DeviceIds {
    val advertisingId = DeviceId()
    val androidId = DeviceId()
}

/** The ids a tracker's loader fills into the {gaid} and {android_id} placeholders. */
val AdLoader2.advertisingId: DeviceId
    get() = DeviceIds.advertisingId

val AdLoader2.androidId: DeviceId
    get() = DeviceIds.androidId

/** The analytics tracker of the controller the trackers were given (the two controllers that hold one). */
fun AdController.getAnalytics(): AnalyticsEventTracker = when (this) {
    is AdControllerImpl -> analytics()
    is AdTrackingHub -> analytics
    else -> throw IllegalStateException("no analytics tracker in ${javaClass.name}")
}

/** GUESS: records that the tracker URLs of the stored events [eventIds] were sent. */
fun AnalyticsEventTracker.track(eventIds: List<String>) =
    saveEvent(AnalyticEventMeta("tracker_sent", hashMapOf("event_ids" to eventIds.joinToString(","))))

/** GUESS: the rows TrackingCoroutine kind 6 hands to the event DAO. */
typealias BannerConfig = StorableAdvertisingEvent

/** Saves [rows] into the tracking-event table. */
suspend fun RewardEventDao.saveAds(rows: List<BannerConfig>) = saveAll(rows.toTypedArray())

/**
 * The AppsFlyer tracker: same shape as AdjustReferrerTracker, for the events whose tracker URL is an
 * AppsFlyer one. Like it, it sends nothing: each URL is only logged.
 */
class AppsFlyerTracker(
    val config: AdLoader2,
    val client: TaskDispatcher,
    val repository: AdController,
    val logger: Logger2,
    val dispatcher: CoroutineDispatcher
) : JobScheduler {
    override fun isCached(url: String): Boolean = url.contains("appsflyer")

    /** GUESS: AppsFlyer gets its click id through the {click_id} placeholder, so no extra parameters. */
    override fun getParams(objectId: String): Map<String, String> = emptyMap()

    override fun enqueue(events: List<Any?>): Job? {
        val appsFlyerEvents = events.filterIsInstance<AdvertisingEvent>().filter { isCached(it.tracker) }
        // Returns null and launches nothing when no event passes the filter.
        return if (appsFlyerEvents.isEmpty()) null else
            CoroutineScope(dispatcher).launch {
                for (event in appsFlyerEvents) logger.i("not sent (no network): ${event.tracker}")
            }
    }
}
