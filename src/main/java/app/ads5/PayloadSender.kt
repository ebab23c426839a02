/*
 * Turns one advertising event into stored records, one per tracker URL found for the reward and
 * tracker type. send reads the cached session and cookie values and merges fixed placeholder
 * fields with the logger-built payload. It serializes that payload to JSON and saves every record
 * in one batch through the repository's database.
 */
package app.ads5

import app.cache.CacheStorage
import app.events.StorableAdvertisingEvent
import com.google.gson.Gson
import java.util.Date
import java.util.UUID

internal class PayloadSender(
    private val reward: Advertising,
    private val tracker: TrackingEvent3,
    private val sessionProvider: AdRepository,
    private val appMetadata: AdType2,
    private val sessionId: String,
    private val attempt: Int,
    private val geoInfo: CreativeType?,
    private val timestamp: Date
) {
    suspend fun send() {
        val domains = CacheStorage.trackerUrls(reward, tracker)
        val session = sessionProvider.cache.session.value
        val userId = sessionProvider.cache.cookie.value

        // These fixed keys sit on the left of the map sum, so any same key in the logger payload
        // overrides them.
        val extraParams = mapOf(
            "tracker_type" to tracker.toWireName(),
            "do_not_track" to "true",
            "app_version" to "None",
            "isp" to "None",
            "city" to "None")
        val payload = extraParams + sessionProvider.logger.buildPayload(
            sessionProvider.context, appMetadata, reward, sessionId, attempt, geoInfo, DateUtils.formatIso8601(timestamp)
        )
        val gson = Gson()
        // Each URL gets a fresh UUID but shares the same timestamp, JSON payload, session and
        // cookie; no URLs means an empty array is saved.
        val events = domains.map { url ->
            StorableAdvertisingEvent(
                id = UUID.randomUUID().toString(),
                adId = reward.advertisingId,
                timestamp = timestamp.time,
                eventType = tracker.toWireName(),
                tracker = url,
                payload = gson.toJson(payload),
                sessionId = session,
                cookieId = userId
            )
        }
        tracker.toString()
        // save event
        sessionProvider.database.saveAll(events.toTypedArray())
    }
}
