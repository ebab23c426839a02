/*
 * Records analytics events and reads stored ones back. saveEvent captures the wall-clock time and
 * the elapsed time since startTime on the calling thread, then persists the event in a coroutine
 * on the given dispatcher. loadStoredEvents reads every stored row from the DAO and turns its
 * timestamp into an ISO-8601 string. recordInitializeAttempt keeps a counter in preferences
 * storage and reports each new value as an event.
 */
package app.ads5

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2
import util.CacheStorage

class AnalyticsEventTracker(
    private val startTime: Long,
    internal val context: Context,
    database: AnalyticEventDatabase,
    internal val loader: AdLoader2,
    private val listener: MultiSourceAdapter,
    internal val payloadEnricher: PayloadEnricher,
    private val tag: Tag,
    private val logger: Logger2,
    private val dispatcher: CoroutineDispatcher
) : Storable {

    /**
     * The database is exposed through its DAO type.
     */
    internal val database: AnalyticEventDao = database

    suspend fun loadStoredEvents(): List<AnalyticEvent> {
        val results = try {
            database.loadAll()
        } catch (e: OutOfMemoryError) {
            emptyList()
        }

        return results.map {
            AnalyticEvent(
                it.id,
                it.name,
                DateUtils.formatIso8601(Date(it.timestamp)),

                it.payload,
                it.sessionId,
                it.cookieId
            )
        }
    }

    fun trackEvent(event: AnalyticEventMeta, ad: ShowableAd, clickSource: CreativeType?) {
        // Events from a shown ad carry its type, advertising data and object id, with a zero ms
        // value.
        saveEvent(event, ad.type, ad.advertising, ad.objectId, 0, clickSource)
    }

    fun saveEvent(
        event: AnalyticEventMeta,
        type: AdType2? = null,
        ad: Advertising? = null,
        creativeId: String? = null,
        ms: Int = 0,
        clickSource: CreativeType? = null
    ) {
        // Both times are taken before the launch, so they reflect when the event was reported
        // rather than when the coroutine runs.
        val time = Date()
        val elapsed = SystemClock.elapsedRealtime() - startTime

        // Each call uses a new scope whose job is not kept, so this class never cancels a pending
        // save.
        CoroutineScope(dispatcher).launch {
            saveTrackedEvent(
                elapsed,
                type,
                ad,
                creativeId,
                ms,
                clickSource,
                time,
                event
            )
        }
    }

    override fun dismiss() {
        CoroutineScope(dispatcher).launch {
            delayedAction(this@AnalyticsEventTracker)
        }
    }

    /**
     * Increments the stored initialization attempt counter and reports it as an event.
     */
    fun recordInitializeAttempt() {
        // The tag must be a PreferencesStorage, otherwise this cast throws.
        val storage = this.tag as PreferencesStorage
        val key = StorageKey.USAGE_STAT_STORAGE_KEY
        var stat = storage.read(key) as UsageStat?
        if (stat == null) {
            // With no stored stat the counter starts at 0, so the first attempt reports count "1".
            stat = UsageStat(0)
        }
        stat.initializeAttempt += 1
        val count = stat.initializeAttempt
        this.saveEvent(
            AnalyticEventMeta(
                "initialize_attempt",
                hashMapOf("count" to count.toString())
            )
        )

        // The stat is written after the save is launched, and that asynchronous save may finish
        // after this write.
        CacheStorage.write(storage.preferences as SharedPreferences, key, stat)
    }
}
