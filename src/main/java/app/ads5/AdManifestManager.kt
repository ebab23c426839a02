/*
 * Keeps the stored ad manifest and the ads built from it in step with the network copy. initialise
 * either fetches and saves a manifest before returning, or rebuilds ads from the stored one and
 * refreshes it in the background. loadManifest turns fetch errors into SdkFailure and reports
 * success or failure to analytics. saveManifest may clear stored ads when test mode switches off,
 * rebuilds ads, then stores the manifest with an expiry date. buildAds maps manifest campaigns to
 * Advertising objects, caps their count, resolves assets through adUpdater, updates cache and
 * storage, and marks earlier ads missing from the new list as outdated.
 */
package app.ads5

import android.content.Context
import io.tormera.sdk.SdkException
import io.tormera.sdk.SdkFailure
import logging.Logger2
import r4.save
import r4.track
import media.CreativeType as AdType
import util.convertToStorable as toStorableAd
import java.net.MalformedURLException
import java.util.Date
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdManifestManager(
    private val context: Context,
    private val initialise: ManifestLoader,
    private val repository: AdController,
    private val manifestStorage: Tag,
    private val adStore: RewardCacheCleaner,
    private val adCache: AdLoader2,
    private val adUpdater: AdResolver,
    private val logger: Logger2,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Two paths. With no stored manifest, the fetch and save run inline, onComplete runs even if
     * they throw, and the error still propagates. With a stored manifest, onComplete is left to
     * the background job, so it may run after this method has returned or thrown.
     */
    suspend fun initialise(onComplete: () -> Unit) {
        logger.d("AdManager : initialise()")
        val manifestConfig = manifestStorage.readManifest()?.manifest
        if (manifestConfig == null) {
            try {
                val manifest = loadManifest(InitMode.SYNCHRONOUS_INITIALISATION)
                // Passing null as the previous manifest means the test-mode purge in saveManifest
                // cannot trigger on a first load.
                saveManifest(null, manifest)
            } finally {
                onComplete()
            }
            return
        }

        // Hidden ads are removed before ads are rebuilt, so the later comparison against saved ads
        // does not see them.
        processHiddenAds()
        val updateAdsError = try {
            buildAds(manifestConfig)
            null
        } catch (sdkFailure: SdkFailure) {
            // Keep the error and rethrow it once the background refresh is started
            logger.d(sdkFailure.message + "initialise - update ads error = ")
            sdkFailure
        }

        // Refresh the manifest in the background
        CoroutineScope(ioDispatcher).launch {
            // Refreshes from the network; onComplete runs once the refresh has finished, whether
            // or not it succeeded.
            try {
                // The stored manifest is passed as the previous one, so a test-mode switch is
                // judged against it. The scope is created here rather than taken from the caller,
                // so cancelling the caller does not cancel this refresh.
                saveManifest(manifestConfig, loadManifest(InitMode.ASYNCHRONOUS_REFRESH))
            } catch (e: Exception) {
                logger.d("AdManager : initialise() - background refresh error = ${e.message}")
            } finally {
                onComplete()
            }
        }

        // The build error is rethrown only now, after the refresh has been launched, so a bad
        // stored manifest still gets replaced.
        updateAdsError?.let {
            throw it
        }
        logger.d("AdManager : initialise() - done")
    }

    /**
     * The stored manifest is read before fetching, so the test-mode comparison uses the state
     * before this refresh. If the fetch throws, nothing is saved.
     */
    suspend fun refreshManifest(trigger: InitMode) {
        logger.d("AdManager : refreshManifest() - started")

        val manifestConfig = manifestStorage.readManifest()?.manifest
        val newManifest = loadManifest(trigger)

        saveManifest(manifestConfig, newManifest)
    }

    /**
     * CancellationException is rethrown unchanged, so cancelling the coroutine is neither reported
     * as a fetch failure nor converted. Any exception type not matched below falls back to
     * INTERNAL_NETWORK_ERROR.
     */
    suspend fun loadManifest(trigger: InitMode): ManifestDTO {
        logger.d("AdManager : refreshManifest() - load manifest")
        val manifest = try {
            initialise.fetchManifest(context)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val sdkError = when (e) {
                is MalformedURLException -> SdkFailure(ErrorType.MALFORMED_URL, e.message)
                is SdkException -> when (e) {
                    is SdkException.NetworkError -> SdkFailure(ErrorType.INTERNAL_NETWORK_ERROR, e.errorMessage)
                    is SdkException.UnacceptableStatusCode -> SdkFailure(ErrorType.UNACCEPTABLE_STATUS_CODE, e.errorMessage)
                    is SdkException.SerializationError -> SdkFailure(ErrorType.RESPONSE_SERIALIZATION, e.errorMessage)
                }
                else -> SdkFailure(ErrorType.INTERNAL_NETWORK_ERROR, e.message)
            }
            // The failure event carries the trigger and the mapped reason. The same SdkFailure is
            // then thrown to the caller.
            repository.analytics.track(
                AnalyticsEvent(
                    "manifest_fetch_failed",
                    hashMapOf(
                        "trigger" to trigger.trigger,
                        "reason" to sdkError.errorType.reason,
                        "detailed_reason" to sdkError.message
                    )
                )
            )
            throw sdkError
        }

        repository.analytics.track(
            AnalyticsEvent("manifest_fetch_success", hashMapOf("trigger" to trigger.trigger))
        )
        logger.d("AdManager : refreshManifest() - load manifest - loaded")
        return manifest
    }

    /**
     * A null manifest or a null flag counts as test mode off. Example: previous true and new null
     * means true and not false, so stored ads are cleared first.
     */
    suspend fun saveManifest(previousManifest: ManifestDTO?, newManifest: ManifestDTO) {
        logger.d("AdManager : refreshManifest() - checkClearStorage")
        val isDebugEnabled = previousManifest?.meta?.testModeEnabled ?: false
        val isNewDebugEnabled = newManifest.meta.testModeEnabled ?: false
        if (isDebugEnabled && !isNewDebugEnabled) {
            refreshStoredAds()
        }

        // Set up and update all ads in the system
        buildAds(newManifest)

        // ttl is in seconds.
        val ttl = newManifest.meta.ttl ?: 3600
        // With no ttl, 3600 becomes 3,600,000 ms added to the value from System.currentTimeMillis().
        val date = Date(System.currentTimeMillis() + ttl * 1000)
        // The save happens only after buildAds succeeds. If buildAds throws, the previously stored
        // manifest and its expiry date stay as they were.
        manifestStorage.preferences.save(StorageKey.MANIFEST_STORAGE_KEY, ManifestConfig(date, newManifest))

        logger.d("AdManager : refreshManifest() - ttl cache updated")
    }

    suspend fun buildAds(
        manifestConfig: ManifestDTO
    ) {
        // The cap is taken from the cache config, and the global ad config is used for campaigns
        // without their own config.
        logger.d("AdManager : updateAds() - started")
        // get max size of campaigns
        val maxAds = manifestConfig.config.cacheConfig.value.maxAds
        val storedManifestAds = manifestConfig.ads ?: emptyList()
        // map stored ad campaigns to ad campaign
        val mappedAds = storedManifestAds.mapNotNull<AdvertisingDTO, Advertising> loop@{ campaign ->

            // Setting global configuration to Ad manifest if Ad/video configuration missed in manifest.
            val adGlobalConfig = manifestConfig.config.configDto.value
            // A campaign is dropped when it has no uri, no URL at any quality, or no
            // targetAppMeta.
            val adVideoConfig = campaign.uri ?: return@loop null
            // The best available quality fills the high slot, and missing slots repeat it.
            // Example: only low set gives low in all three slots.
            val adUrl = adVideoConfig.high ?: adVideoConfig.med ?: adVideoConfig.low
                        ?: return@loop null
            val videoUrl = AdvertisingSource(
                adUrl,
                adVideoConfig.med ?: adUrl,
                adVideoConfig.low ?: adUrl,
            )

            // A campaign without its own config gets one wrapping the global config.
            val adConfig = campaign.config ?: AdConfigDTO(adGlobalConfig)
            // Resolve the ad type from its string value
            val adType = campaign.type?.let { type -> AdType.values().firstOrNull { it.value == type } }
            val trackers = campaign.tracker
            val adTrackers = AdvertisingTrackerUrls(
                impression = trackers?.impression ?: ArrayList(),
                rewardClick = trackers?.rewardClick ?: ArrayList(),
                rewardImpression = trackers?.rewardImpression ?: ArrayList(),
                skip = trackers?.skip ?: ArrayList(),
                adReward = trackers?.adReward ?: ArrayList(),
                videoStart = trackers?.videoStart ?: ArrayList(),
                video1stQuartile = trackers?.video1stQuartile ?: ArrayList(),
                videoMidpoint = trackers?.videoMidpoint ?: ArrayList(),
                video3rdQuartile = trackers?.video3rdQuartile ?: ArrayList(),
                videoEnd = trackers?.videoEnd ?: ArrayList()
            )
            // Skip is built only when skipEnabled is exactly true. A missing countdown or delay
            // becomes 0.
            val skipDto = adConfig.config?.let { if (it.skipEnabled == true) Skip(it.skipCountdown ?: 0, it.skipDelay ?: 0) else null }
            val promptDto = Prompt(
                adConfig.config?.promptPlayback ?: false,
                adConfig.config?.promptDismiss ?: false
            )
            val config = AdvertisingConfig(adConfig.cpi, skipDto, promptDto, adConfig.config?.audioMuted ?: false)
            val auction = campaign.auction
            // Missing auction fields default to an empty platform and zero bids.
            val adAuction = AdvertisingAuction(
                platform = auction?.platform ?: "", bidCpm = auction?.bidCpm ?: 0, bidCpi = auction?.bidCpi ?: 0.0
            )
            val targetApp = campaign.targetAppMeta ?: return@loop null
            val adTargetApp = with(targetApp) {
                TargetApp(storeId, storeName ?: "", iconUri)
            }
            // The type code is 0 for an absent or unmatched type, otherwise ordinal plus one, so
            // the first AdType constant gives 1.
            val ad = Advertising(
                campaign.id,
                if (adType == null) 0 else adType.ordinal + 1,
                campaign.contentType ?: "",
                campaign.duration ?: 0,
                videoUrl,
                adTrackers,
                config,
                adAuction,
                adTargetApp,
                campaign.campaignId,
                false,
                EmptyResult.EMPTY
            )

            ad
        }
        // limit ad campaigns to max allowed count
        val ads = mappedAds.subList(0, min(mappedAds.size, maxAds ?: mappedAds.size)).toMutableList()

        // ads holds the mapped campaigns in manifest order, cut to maxAds when set. Example: 5
        // mapped with maxAds 3 keeps the first 3. A null maxAds keeps all.
        logger.d("AdManager : updateAds() - before campaignIds == ${ads.joinToString { it.id }}")
        // Saved ads are read before the new storables are written, so the outdated check compares
        // against the earlier state.
        val savedAds = repository.adStorable.loadAdObjects()
        logger.d("AdManager : updateAds() - before campaignIds == ${savedAds.joinToString { it.id }}")
        val storedCampaigns = adUpdater(ads)
        val failedAds = storedCampaigns.filter { it.asset is ErrorResult }
        // When every result's asset is an ErrorResult, nothing is cached or saved. An empty result
        // list also throws here, because 0 equals 0.
        val noAssetsLoaded = failedAds.size == storedCampaigns.size
        if (noAssetsLoaded) {
            throw SdkFailure(ErrorType.INTERNAL_NETWORK_ERROR, "No assets loaded")
        }
        // The cache receives every capped ad, including those whose asset failed.
        adCache.updateCache(ads.map { adAdvertise -> AdLinks(adAdvertise) })
        repository.adStorable.saveStorables(storedCampaigns)

        // Find all the previously saved ads that are not part of the new ones
        val updatedFailedAds = savedAds
            .filter { savedAd -> ads.all { it.id != savedAd.id } }
        // Outdated ads are earlier saved ads whose id is absent from the new capped list. Ads
        // dropped by the cap therefore count too.
        logger.d("AdManager : updateAds() - Updated failed assets: ${updatedFailedAds.joinToString { it.id }}")
        // The early return avoids saving an empty list.
        if (updatedFailedAds.isEmpty()) {
            return
        }
        // Mark them as outdated
        updatedFailedAds.forEach { it.isOutdated = true }
        repository.adStorable.saveStorables(updatedFailedAds)
    }

    /**
     * Loads all stored ads, dismisses the repository's listeners, then passes those ads to
     * deleteClaimedRewards. It is called only when test mode turns off.
     */
    suspend fun refreshStoredAds() {
        val ads = repository.adStorable.loadAdObjects()
        logger.d("clearStorage: ads to hide ${ads.joinToString { it.id }}")
        repository.dismissObjectListeners()
        adStore.deleteClaimedRewards(ads)
    }


    /**
     * The hidden ads are converted to storable form so the database can delete them, and the same
     * ads are then passed to deleteClaimedRewards. An empty list returns before any deletion.
     */
    suspend fun processHiddenAds() {
        val ads = repository.adStorable.loadHidden().also {
            logger.d("updateCache: all ads ${it.joinToString { a -> a.id }}")
        }
        if (ads.isEmpty()) return

        val adStorable = repository.adStorable
        adStorable.logger.d("updateCache: remove hidden ads ${ads.joinToString { ad -> ad.id }}")
        val storables = ads.map { it.toStorableAd() }.toTypedArray()
        adStorable.database.delete(*storables)
        adStore.deleteClaimedRewards(ads)
        logger.d("updateCache: hidden ads removed")
    }


}
