package app.ads5

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import logging.Logger2

/**
 * Fills the asset state of a list of ads
 */
class AdResolver(val adSource: ImageSaver, val config: ResourceLoader,
val logger: Logger2,
val dispatcher: CoroutineDispatcher
) {

    suspend fun resolveAds(ads: List<Advertising>): List<Advertising> {
        logger { ads.joinToString(separator = ",") { it.id } }
        // Ads without an icon URL are left out of the downloads.
        val urls = ads.mapNotNull { it.targetApp.iconUrl }
        logger { "resolving assets for ${urls.joinToString(separator = ", ")}" }
        //download the assets for all ads in parallel
        urls.map { url ->
            CoroutineScope(dispatcher).async {
                //assets for one ad
                adSource.download(url)
            }
        }.awaitAll()
        //store the assets of all ads one after another
        val assets = mergeAds(ads.map { ad ->
            AdAsset(ad.id, ad.isOutdated, ad.source.high)
        }, emptyList())
        //map an ad to its fulfilled assets
        return ads.map { ad ->
            val asset = assets.first { it.id == ad.id }
            //update the cache state
            val state = if (asset.state.isSuccess) {
                AssetReady(asset.state.getOrNull()!!.toString())
            } else {
                // A failed Result always holds an exception, so this !! cannot throw.
                AssetError(asset.state.exceptionOrNull()!!)
            }
            // Every field is copied unchanged except the asset state.
            with(ad){
                //merge the ad with the updated state of its asset
                Advertising(
                    id, type, contentType, duration, source, tracker, config,
                    auction, targetApp, campaignId, isOutdated,
                    state
                )
            }
        }
    }

    /**
     * Recursively stores each asset in turn and collects the results
     */
    suspend fun mergeAds(urls: List<AdAsset>, out: List<LocalAsset>): List<LocalAsset> {
        logger { "${urls.joinToString()} ${out.joinToString()}" }
        // Works on copies, so the caller's lists are never changed. There is one call per asset
        // plus the final one: 3 assets make 4 calls.
        val remaining = urls.toMutableList()
        val saved = out.toMutableList()
        //last recursion break
        if (remaining.isEmpty()) {
            // Empty input returns a copy of out.
            return saved
        }
        //store the download
        saved.add(adSource.save(remaining.removeAt(0)))
        //recurse
        return mergeAds(remaining, saved)
    }
}
