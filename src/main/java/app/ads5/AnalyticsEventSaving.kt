package app.ads5

import app.events.StorableAnalyticEvent
import com.google.gson.Gson
import java.util.Date
import java.util.UUID

/** The tracker's database: the analytic event DAO. */
typealias AnalyticEventDatabase = AnalyticEventDao

/**
 * Stores one tracked [event] under a fresh id: its payload, the ad fields when an ad is given,
 * and the time since the SDK started ([elapsed] ms).
 */
suspend fun AnalyticsEventTracker.saveTrackedEvent(
    elapsed: Long,
    type: AdType2?,
    ad: Advertising?,
    objectId: String?,
    attempt: Int,
    clickSource: CreativeType?,
    time: Date,
    event: AnalyticEventMeta
) {
    val adFields = if (type != null && ad != null && objectId != null) {
        payloadEnricher.buildPayload(context, type, ad, objectId, attempt, clickSource, DateUtils.formatIso8601(time))
    } else {
        emptyMap()
    }
    val payload = adFields + event.payload + ("time_since_init" to elapsed.toString())
    database.insertAll(
        StorableAnalyticEvent(
            time.time,
            UUID.randomUUID().toString(),
            event.name,
            loader.session.value,
            loader.cookie.value,
            Gson().toJson(payload)
        )
    )
}

/** The tracker's dismiss work: deletes every stored analytic event. */
suspend fun delayedAction(tracker: AnalyticsEventTracker) {
    tracker.database.deleteAll()
}
