/*
 * Persists Advertising objects as storable rows and rebuilds them on load, dropping incomplete
 * rows. Saving converts each object and inserts them all in one call, while loading maps each
 * row's nested parts back to domain types. loadStorables and loadHidden each reload the whole
 * table and split it on the outdated flag. dismiss clears the table asynchronously.
 */
package app.ads5

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2
import media.CreativeType
import util.convertToStorable

class AdStorableRepository(
    database: StorableAdvertisingDaoImpl,
    internal val logger: Logger2,
    private val ioDispatcher: CoroutineDispatcher
) : Dismissible {

    internal val database: StorableAdvertisingDao = database

    /**
     * Converts every object and spreads the results into a single vararg insertAll call.
     */
    suspend fun saveStorables(adObjects: List<Advertising>) {
        logger.d("adObjects to save: ${adObjects.joinToString { it.id }}")
        database.insertAll(
            *adObjects
                .map { adObject -> adObject.convertToStorable() }
                .toTypedArray()
        )
    }

    suspend fun loadAdObjects(): List<Advertising> {
        logger.d("loadAdObjects invoked")
        val storables = database.loadRows()
        val adObjects = storables.mapNotNull { storable ->
            // a storable missing any nested part is skipped
            val source = storable.source ?: return@mapNotNull null
            val trackingUrls = storable.trackingUrls ?: return@mapNotNull null
            val configParams = storable.configParams ?: return@mapNotNull null
            val auctionParams = storable.auctionParams ?: return@mapNotNull null
            val appInfo = storable.appInfo ?: return@mapNotNull null
            val claimInfo = storable.claimInfo ?: return@mapNotNull null

            // Finds the CreativeType whose value equals the stored type, or null when none
            // matches.
            val type = CreativeType.values().firstOrNull { it.value == storable.type }

            // Only an unclaimed row with a claimId becomes ClaimStateAvailable; a claimed row or a
            // missing id stays ClaimStateNone.
            var claimState: ClaimState = ClaimStateNone
            if (!claimInfo.claimed) {
                val claimId = claimInfo.claimId
                if (claimId != null) {
                    claimState = ClaimStateAvailable(claimId)
                }
            }

            // The type index is ordinal plus one, so the first declared CreativeType maps to 1 and
            // an unmatched type to 0. A null description becomes an empty string, and each
            // tracking list is copied with toList.
            Advertising(
                storable.id,
                if (type == null) 0 else type.ordinal + 1,
                storable.format,
                storable.orientation,
                AdSource(source.id, source.token, source.version),
                TrackingUrls(
                    trackingUrls.impression.toList(),
                    trackingUrls.start.toList(),
                    trackingUrls.firstQuartile.toList(),
                    trackingUrls.midpoint.toList(),
                    trackingUrls.thirdQuartile.toList(),
                    trackingUrls.complete.toList(),
                    trackingUrls.click.toList(),
                    trackingUrls.skip.toList(),
                    trackingUrls.close.toList(),
                    trackingUrls.error.toList()
                ),
                ConfigParams(
                    configParams.aspectRatio,
                    configParams.size?.let { MediaSize(it.width, it.height) },
                    configParams.options?.let { PlaybackOptions(it.muted, it.looped) },
                    configParams.autoplay
                ),
                AuctionParams(auctionParams.bidId, auctionParams.position, auctionParams.ecpm),
                AppInfo(appInfo.title, appInfo.description ?: "", appInfo.iconUrl),
                storable.placementId,
                storable.isOutdated,
                claimState
            )
        }

        return adObjects
    }

    /**
     * Deletion runs in a new scope on ioDispatcher, so dismiss returns before the rows are gone
     * and no caller can await it.
     */
    override fun dismiss() {
        logger.d("destroy invoked")
        CoroutineScope(ioDispatcher).launch {
            database.deleteStorables()
        }
    }

    /**
     * Returns the rows not marked outdated; loadHidden returns the rest, and each does its own
     * full load.
     */
    suspend fun loadStorables(): List<Advertising> =
        loadAdObjects().filter { !it.isOutdated }

    suspend fun loadHidden(): List<Advertising> =
        loadAdObjects().filter { it.isOutdated }

}
