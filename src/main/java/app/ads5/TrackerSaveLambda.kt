/*
 * Builds one analytics event and stores it. invoke reads the session and cookie ids, builds a base
 * payload, merges the extras and may drop detailed_reason. It then inserts a StoredEvent keyed by
 * the timestamp's epoch millis and a fresh UUID, with the payload serialized as Gson JSON.
 */
package app.ads5

import com.google.gson.Gson
import common.ValueHolder
import config.ConfigProvider
import storage.StoredEvent
import java.util.Date
import java.util.UUID

internal class TrackerSaveLambda(
    private val owner: AnalyticsEventTracker,
    private val initTime: Long,
    private val metadata: AdType2,
    private val ad: Advertising,
    private val eventType: String,
    private val priority: Int,
    private val creativeType: CreativeType,
    private val timestamp: Date,
    private val info: AnalyticEventMeta
) {
    suspend operator fun invoke() {
        // Both casts throw ClassCastException if the stored objects are not ValueHolder.
        val session = owner.sessionStore.session as ValueHolder
        val sessionId = session.value
        val cookie = owner.sessionStore.cookie as ValueHolder
        val cookieId = cookie.value
        val timePair = "time_since_init" to initTime.toString()

        val base = owner.payloadBuilder.build(
            owner.context,
            metadata,
            ad,
            eventType,
            priority,
            creativeType,
            timestamp.formatIso8601()
        )
        // Map addition lets later keys win: info.params overrides base, and time_since_init
        // overrides both.
        val merged = base + info.params + timePair
        // "detailed_reason" is only sent when the config allows it; without a config it is allowed
        val disableDetailed = listOf(DetailedReasonFilter())
            .takeIf { _ ->
                !((owner.payloadFilterConfig.configProvider as ConfigProvider).current()?.detailedReasonEnabled() ?: true)
            }
            ?: emptyList()
        // The lambda ignores the filter element, so only whether the list is empty matters. When
        // the config disables the field, any key equal to detailed_reason is removed.
        val filtered = merged.filterNot { (key, _) -> disableDetailed.any { key == "detailed_reason" } }
        owner.eventDao.insert(
            arrayOf(
                StoredEvent(
                    timestamp.time,
                    UUID.randomUUID().toString(),
                    info.name,
                    sessionId,
                    cookieId,
                    Gson().toJson(filtered)
                )
            )
        )
    }
}
