package com.google.ik_sdk.loader

import android.util.Log
import com.google.ik_sdk.ads4.ActivityMapLoader
import com.google.ik_sdk.callback.AdLoadCallback
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One ad network's loader for one ad format: its network name, its log, the ads it has loaded, and
 * the load and show entry points. Subclasses do the network request in [loadCoreAd].
 */
abstract class AdLoader2(adNetwork: AdNetwork) {

    /** The network's name, e.g. "admob"; callbacks and trackers report under it. */
    val adNetwork: String = adNetwork.value

    internal val loadedAds = ArrayList<IKSdkBaseLoadedAd>()

    private var loading = false

    /** Whether a load of this loader is in flight. */
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun isLoading(): Boolean = loading

    /** The format's name, e.g. "reward". */
    open fun adFormat(): String = "ad"

    /** The key this loader's ads are cached under. */
    open fun adCacheKey(): String = "${adFormat()}_$adNetwork"

    fun logMessage(message: String) {
        Log.d("IKSdk_${adCacheKey()}", message)
    }

    fun logWarning(message: String) {
        Log.w("IKSdk_${adCacheKey()}", message)
    }

    /** [adNetwork] under the names the loaders' show and event helpers read. */
    val network: String get() = adNetwork
    val sdkName: String get() = adNetwork
    val networkId: String get() = adNetwork
    val adUnitId: String get() = adNetwork

    /** [logMessage] under the names the loaders' helpers call. */
    fun log(message: String) = logMessage(message)
    fun logDebug(message: String) = logMessage(message)

    /** The show coroutines' form of [loadAd]: takes the best cached ad out, or null. */
    suspend fun awaitCachedAd(adType: Int): IKSdkBaseLoadedAd? = loadAd(adType)

    /** Requests one ad of [unit] from the network and reports the result to [callback] once. */
    open suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: android.content.Context,
        unit: IKAdUnitDto,
        screen: String,
        keyRemoteConfig: String,
        loadPosition: Int,
        size: IKSdkViewSize?,
        forceLoad: Boolean,
        callback: AdLoadCallback
    ) = loadAd(scope, context, unit, screen, keyRemoteConfig, loadPosition, size, forceLoad, callback)

    /**
     * [loadCoreAd] under the name the open-ad loaders override; a loader that overrides neither
     * has no network request to make and reports no fill.
     */
    open suspend fun loadAd(
        scope: CoroutineScope,
        context: android.content.Context,
        unit: IKAdUnitDto,
        screen: String,
        keyRemoteConfig: String,
        loadPosition: Int,
        size: IKSdkViewSize?,
        forceLoad: Boolean,
        callback: AdLoadCallback
    ) {
        callback.onLoadFailed(adNetwork, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
    }

    /**
     * Loads the adapter's unit of highest priority for the current activity; without an activity
     * or a unit the load fails at once.
     */
    open fun loadAd(coroutineScope: CoroutineScope, params: IKAdapterDto, callback: AdLoadListener) =
        superLoadAd(coroutineScope, params, callback)

    /**
     * This base class's [loadAd], whatever a subclass overrides it with: the load an adapter's
     * delayed-load task starts once its wait is over.
     */
    fun superLoadAd(coroutineScope: CoroutineScope, params: IKAdapterDto, callback: AdLoadListener) {
        val activity = ActivityMapLoader.activityMap.values.firstOrNull { it != null }
        if (activity == null) callback.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        else requestAd(coroutineScope, activity, params, callback)
    }

    /** [loadAd] under the preload side's name. */
    fun loadAdapter(coroutineScope: CoroutineScope, params: IKAdapterDto, callback: AdLoadListener) =
        loadAd(coroutineScope, params, callback)

    /** Loads the adapter's unit of highest priority with [context]; without a unit the load fails at once. */
    fun requestAd(coroutineScope: CoroutineScope, context: android.content.Context, params: IKAdapterDto, callback: AdLoadListener) {
        val unit = params.adData.orEmpty().filter { !it.adUnitId.isNullOrBlank() }
            .maxByOrNull { it.adPriority ?: 0 }
        when {
            unit == null -> callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            else -> coroutineScope.launch {
                loadCoreAd(coroutineScope, context, unit, "", "", 0, null, false, object : AdLoadCallback {
                    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
                        handleLoadedAd(ad)
                        callback.onAdLoaded()
                    }

                    override fun onLoadFailed(adNetwork: String, error: IKAdError) {
                        // A ready ad already cached counts as loaded.
                        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) callback.onAdLoaded()
                        else callback.onAdLoadFail(error)
                    }
                })
            }
        }
    }

    /** [requestAd] under the load side's name. */
    fun loadAd(coroutineScope: CoroutineScope, context: android.content.Context, params: IKAdapterDto, callback: AdLoadListener) =
        requestAd(coroutineScope, context, params, callback)

    /** Shows the best loaded ad, or reports that there is none to show. */
    open fun showAd(coroutineScope: CoroutineScope, adapterDto: IKAdapterDto?, callback: AdShowListener?) {
        val ad = loadAd(0)
        if (ad == null) {
            callback?.onAdShowFail(adNetwork, "", adFormat(), IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        } else {
            callback?.onAdShown(adNetwork, "", adFormat(), ad.uuid)
        }
    }

    /** Takes the loaded ad of best show priority out of the cache (the show side's "load"); [adType] doesn't narrow it. */
    fun loadAd(adType: Int): IKSdkBaseLoadedAd? = synchronized(loadedAds) {
        loadedAds.filter { !it.isRemove }.maxByOrNull { it.showPriority }?.also { loadedAds.remove(it) }
    }

    /** Wraps the network's [ad] for [adUnit]; [priority] is the load position the request had. */
    fun createLoadedAd(priority: Int, ad: Any?, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd {
        val loaded = IKSdkBaseLoadedAd(adUnit.adUnitId, ad, adUnit.adPriority ?: 0, adUnit.adPriority ?: priority)
        loaded.adNetwork = adNetwork
        loaded.adFormat = adFormat()
        return loaded
    }

    /** [createLoadedAd] under the name the networks' load callbacks call. */
    fun buildLoadedAd(priority: Int, ad: Any?, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd = createLoadedAd(priority, ad, adUnit)

    /** The ads held now (a copy). */
    val mainList: List<IKSdkBaseLoadedAd> get() = synchronized(loadedAds) { loadedAds.toList() }
    fun adList(): List<IKSdkBaseLoadedAd> = mainList

    /** The loaded ads and the lock the suspending checks take around them. */
    internal val ads: ArrayList<IKSdkBaseLoadedAd> get() = loadedAds
    internal val mutex = Mutex()

    /** The backup cache and its lock; nothing stores backup ads apart, so it stays empty. */
    internal val cachedAds = ArrayList<IKSdkBaseLoadedAd>()
    internal val cacheMutex = Mutex()

    /** The backup ads held now (a copy of [cachedAds]). */
    val backupList: List<IKSdkBaseLoadedAd> get() = synchronized(cachedAds) { cachedAds.toList() }
    fun backupList(): List<IKSdkBaseLoadedAd> = backupList

    /** Keeps a loaded ad until it is shown. */
    fun handleLoadedAd(ad: IKSdkBaseLoadedAd?) {
        if (ad == null) return
        ad.adNetwork = adNetwork
        ad.adFormat = adFormat()
        ad.lastTimeLoaded = System.currentTimeMillis()
        synchronized(loadedAds) { if (ad !in loadedAds) loadedAds.add(ad) }
    }

    /** [handleLoadedAd] under the name the next-unit loader gives it. */
    fun addLoadedAd(ad: IKSdkBaseLoadedAd?) = handleLoadedAd(ad)

    /**
     * True when [maxImpression] ads (at least one) of priority [key] or more are loaded already.
     * [delay] is the caller's format code; the check is the same for every format.
     */
    fun isAdReady(key: Int, maxImpression: Int, delay: Int): Boolean {
        val ready = synchronized(loadedAds) { loadedAds.count { !it.isRemove && it.adPriority >= key } }
        return ready >= maxOf(1, maxImpression)
    }

    /** [isAdReady] under the name the open-ad loaders call. */
    fun isCacheReady(key: Int, maxImpression: Int, delay: Int): Boolean = isAdReady(key, maxImpression, delay)

    /** True when any ad is loaded; [force] and [adType] don't change the answer. */
    fun hasLoadedAd(force: Boolean, adType: Int): Boolean =
        synchronized(loadedAds) { loadedAds.any { !it.isRemove } }

    /**
     * Readies [list] before a read: drops the ads that are missing, removed or past their lifetime
     * for format code [slot] (IsAdExpiredPredicate), under [lock].
     */
    suspend fun waitForCount(list: ArrayList<IKSdkBaseLoadedAd>, slot: Int, lock: Mutex) {
        lock.withLock { synchronized(list) { list.removeAll(IsAdExpiredPredicate(this, slot)) } }
    }

    /** The ads of [list] that [filter] keeps, under [lock]. */
    suspend fun filterAds(
        list: ArrayList<IKSdkBaseLoadedAd>,
        lock: Mutex,
        filter: (IKSdkBaseLoadedAd) -> Boolean
    ): List<IKSdkBaseLoadedAd> = lock.withLock { synchronized(list) { list.filter(filter) } }

    /** All the ads of [list] (a copy), under [lock]. */
    suspend fun getAds(list: ArrayList<IKSdkBaseLoadedAd>, lock: Mutex): List<IKSdkBaseLoadedAd> =
        filterAds(list, lock) { true }

    /** The first ad of [list] that [predicate] matches, under [lock]; null when none does. */
    suspend fun findAd(
        list: ArrayList<IKSdkBaseLoadedAd>,
        lock: Mutex,
        predicate: (IKSdkBaseLoadedAd) -> Boolean
    ): IKSdkBaseLoadedAd? = lock.withLock { synchronized(list) { list.firstOrNull(predicate) } }

    /** The loader's id in keys: its network's name. */
    open val id: String get() = adNetwork

    /** The key of this loader's placement; formats give their own scheme. */
    open val placementKey: String get() = adCacheKey()

    /** The format's name as the show side reports it. */
    open val adType: String get() = adFormat()

    private var busy = false

    /** Whether one of this loader's ads is being shown. */
    fun setBusy(busy: Boolean) {
        this.busy = busy
    }

    fun isBusy(): Boolean = busy

    companion object {
        /** How long a loaded ad may wait for its show. */
        const val AD_LIFETIME_MS: Long = 60 * 60 * 1000L

        /**
         * True while an ad loaded at [lastTimeLoaded] is still within its lifetime (callers drop
         * the ad when this is false); [slot] is the caller's format code and doesn't change it.
         */
        fun isExpired(loader: AdLoader2, slot: Int, lastTimeLoaded: Long): Boolean =
            System.currentTimeMillis() - lastTimeLoaded < AD_LIFETIME_MS

        /** The ads [loader] holds now, best show priority first. */
        fun getLoadedAds(adType: Int, loader: AdLoader2, hasLoaded: Boolean): List<IKSdkBaseLoadedAd> =
            synchronized(loader.loadedAds) {
                loader.loadedAds.filter { !it.isRemove }.sortedByDescending { it.showPriority }
            }
    }
}
