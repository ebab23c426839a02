/*
 * Stores and reports ad tracking events. trackAdEvent and trackEvent build a PayloadSender and
 * call send on a new coroutine on ioDispatcher. saveAds and dismiss hand their work to
 * ListSuspendBlock and SuspendBlock the same way. loadStorables reads the rows back from database
 * as AdvertisingEvent values.
 */
package app.ads5

import android.content.Context
import am.ListUtils
import logging.Logger2
import java.util.Date
import java.util.Objects
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdRepository(
    val context: Context,
    val database: RewardEventDao,
    val cache: AdLoader2,
    val logger: PayloadEnricher,
    val sync: Logger2,
    val ioDispatcher: CoroutineDispatcher
) : Dismissible {

    /**
     * Suspends on the DAO read; each row's millisecond timestamp is turned into an ISO 8601 string
     * through Date.
     */
    suspend fun loadStorables(): List<AdvertisingEvent> {
        sync
        return database.loadAll().mapNotNull { model ->
            // Rows whose stored event type matches no known event are skipped
            val event = TrackingEvent3.values().firstOrNull { it.toWireName() == model.eventType }
                ?: return@mapNotNull null
            AdvertisingEvent(
                model.id,
                model.adId,
                DateUtils.formatIso8601(Date(model.timestamp)),
                event,
                model.tracker,
                model.payload,
                model.sessionId,
                model.cookieId
            )
        }
    }

    fun saveAds(ads: List<AdLinks>) {
        ListUtils.joinToString(ads)
        sync
        CoroutineScope(ioDispatcher)
            .launch(block = ListSuspendBlock(this, ads, null, 6))
    }

    fun trackAdEvent(
        event: TrackingEvent3,
        ad: ShowableAd,
        source: CreativeType?
    ) {
        // Passes 0 as the Int sync argument, so callers of trackAdEvent cannot choose that value.
        this.trackEvent(event, ad.type, ad.advertising, ad.objectId, 0, source)
    }

    override fun dismiss() {
        sync
        CoroutineScope(ioDispatcher)
            .launch(block = SuspendBlock(this, null, 2))
    }

    fun trackEvent(
        event: TrackingEvent3,
        adType: AdType2,
        advertising: Advertising,
        objectId: String,
        sync: Int,
        source: CreativeType?
    ) {
        Objects.toString(event)
        this.sync
        // Taken before the launch, so the event time is the call time, not the moment the
        // coroutine runs.
        val time = Date()
        CoroutineScope(ioDispatcher)
            .launch { PayloadSender(advertising, event, this@AdRepository, adType, objectId, sync, source, time).send() }
    }
}
