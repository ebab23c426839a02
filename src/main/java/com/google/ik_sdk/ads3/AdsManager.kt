package com.google.ik_sdk.ads3

import android.content.Context
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.AdRepository
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay

/**
 * Base of the SDK controller: its scope, the show timestamps the
 * frequency rules read, and the controller's log. Subclasses say whether another ad is showing.
 */
open class AdsManager {

    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /** The scope the splash load and the ad loaders run in. */
    val ads: CoroutineScope get() = scope
    val coroutineScope: CoroutineScope get() = scope

    /** Completed once the SDK's init ran ([initAds]); the splash countdown waits for it. */
    val initDeferred: CompletableDeferred<Boolean> = CompletableDeferred()

    /** Set by the remote "disable show" switch; the splash then ends at once with DISABLE_SHOW. */
    @Volatile var disabled: Boolean = false

    /** The first-ad (splash) config and load state. */
    val firstAds: FirstAdConfigSource get() = FirstAdConfigSource.shared

    /** Times in ms: last interstitial shown, last ad dismissed, start of the current block. */
    @Volatile var lastInterShowTime: Long = 0L
    @Volatile var lastDismissTime: Long = 0L
    var lastAdDismissTime: Long
        get() = lastDismissTime
        set(value) { lastDismissTime = value }
    @Volatile var blockStartTime: Long = 0L
    val lastBlockTime: Long get() = blockStartTime
    /** When the last interstitial went ([lastDismissTime], which its show listener sets), under the show check's name. */
    val lastShowTime: Long get() = lastDismissTime

    @Volatile var mEnableRewarded: Boolean = false

    /** The stored first-ad config's disableDataLocal flag, as [SplashAdLoader] last read it. */
    @Volatile var disableDataLocal: Boolean = false

    @Volatile var isInitAds: Boolean = false
        private set

    open suspend fun isAnOtherAdsShowing(): Boolean = false

    /** Marks the ads part started; the loaders read the configs from then on. */
    open fun initAds() {
        isInitAds = true
        initDeferred.complete(true)
    }

    /** The application context, set by [initConfig]. */
    @Volatile var appContext: Context? = null
        private set

    /**
     * Called from the Application's onCreate: keeps the context and starts the ads part (the
     * stored configs are read by the loaders from then on), which releases the splash wait.
     */
    open fun initConfig(context: Context) {
        appContext = context.applicationContext ?: context
        initAds()
    }

    /** The SDK's shared ad-config repository; null before the SDK's set-up. */
    val repository: AdConfigRepository? get() = AdConfigRepository.getInstance()

    /** The SDK's database repository (user billing, open defaults); null before the SDK's set-up. */
    val adRepository: AdRepository? get() = AdRepository.getInstance()

    /** The first-ad config source once a first-ad config was stored; null before. */
    fun getConfigRepository(): FirstAdConfigSource? = firstAds.takeIf { it.getFirstAdConfig() != null }
    fun getAdConfigRepository(): FirstAdConfigSource? = getConfigRepository()

    /**
     * Loads the splash (first) ad from the stored first-ad config. Without a config, or when the
     * config names no unit this build can load, the load ends as failed, which the splash countdown
     * reads to finish early.
     */
    open suspend fun loadSplashScreenAdCore(callback: Any? = null) {
        firstAds.markLoading()
        val config = firstAds.getFirstAdConfig()
        if (config == null) {
            showLogD("loadSplashScreenAdCore") { "no first ad config" }
            firstAds.markFailed()
            return
        }
        // Ad units are loaded by the network adapters; none of them gives an ad here.
        showLogD("loadSplashScreenAdCore") { "no adapter gave a first ad" }
        firstAds.markFailed()
    }

    /** The format of the first (splash) ad the stored config names, "" without a config. */
    fun getAdType(): String = firstAds.getFirstAdConfig()?.adsFormat.orEmpty()

    /**
     * Loads the backup of the first ad ([IKSdkFirstAdDto.backupAdFormat]); a disabled backup fails
     * at once, and no adapter of this build gives one either.
     */
    open fun loadBackupFirstAd(firstAd: IKSdkFirstAdDto?, callback: AdLoadListener) {
        if (firstAd?.backupAdEnable != true || firstAd.backupAdFormat.isNullOrBlank()) {
            showLogD("loadBackupFirstAd") { "backup disabled" }
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        showLogD("loadBackupFirstAd") { "no adapter gave a ${firstAd.backupAdFormat} ad" }
        callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
    }

    /** True when a first ad is ready; with [checkLoaded] only a completely loaded one counts. */
    fun checkAvailableFirstAds(checkLoaded: Boolean = false): Boolean =
        firstAds.readyAd != null || (!checkLoaded && firstAds.isLoading)

    fun runTaggedOn(tag: String, message: () -> Any?) = showLogD(tag, message)
    fun runTagged(tag: String, message: () -> Any?) = showLogD(tag, message)

    fun showLogD(tag: String, message: () -> Any?) = AdLogger.log("IKSdkController", { "$tag: ${message()}" })

    /** Polls [block] every [interval] ms until it gives a list or [timeout] ms passed; empty then. */
    suspend fun <T> getDataWithTimeoutList(timeout: Long, interval: Long, block: suspend () -> List<T>?): List<T> =
        poll(timeout, interval, block) ?: emptyList()

    companion object {
        /** A configured time in ms, or [fallback] when none (0) was configured; never below [min]. */
        fun resolveTime(value: Long, fallback: Long, min: Long): Long =
            maxOf(min, if (value > 0L) value else fallback)

        fun logEvent(tag: String, message: () -> Any?) = AdLogger.log("IKSdkController", { "$tag: ${message()}" })

        /** Polls [block] like [getDataWithTimeoutList]; null on timeout. */
        suspend fun <T> getDataWithTimeout(manager: AdsManager, timeout: Long, interval: Long, block: suspend () -> T?): T? =
            poll(timeout, interval, block)

        internal suspend fun <T> poll(timeout: Long, interval: Long, block: suspend () -> T?): T? {
            val end = System.currentTimeMillis() + timeout
            while (true) {
                runCatching { block() }.getOrNull()?.let { return it }
                if (System.currentTimeMillis() >= end) return null
                delay(interval)
            }
        }
    }
}
