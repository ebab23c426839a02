/*
 * AdRepository serves ad configuration objects from one shared instance. Each getter passes one
 * CacheHolder slot and a loader lambda, built around this repository, to
 * CacheHolder.fetchIfExpired. When that call returns a pair whose second value is non-null
 * (non-empty for getCachedList), the pair replaces the slot; otherwise the slot's earlier second
 * value is returned. The find methods sit on top of these getters: they pick the first entry whose
 * screenName matches and turn any Throwable into null. saveProdInter is the only write path, and
 * it runs on the IO dispatcher.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class AdRepository(
    private val commonFileDao: IKSdkDbDAO
) {
    /**
     * Gives same-module code, such as the loaders constructed with this repository, the DAO passed
     * to the constructor.
     */
    internal val dao: IKSdkDbDAO get() = commonFileDao
    companion object {

        /**
         * Volatile lets the unsynchronized read in both getInstance overloads see an instance
         * published by another thread.
         */
        @Volatile
        private var INSTANCE: AdRepository? = null

        /**
         * Returns null until the DAO overload has run once; it never creates an instance.
         */
        fun getInstance(): AdRepository? = INSTANCE

        /**
         * Uses double-checked locking, so only the first DAO ever passed is used; a different DAO
         * passed later is ignored and the existing instance is returned.
         */
        fun getInstance(commonFileDao: IKSdkDbDAO): AdRepository {
            // if the INSTANCE is not null, then return it,
            // if it is, then synchronized the AdRepository class
            return INSTANCE ?: synchronized(this) {
                // Create AdRepository
                val instance = INSTANCE ?: AdRepository(commonFileDao)
                // Reassigning an already-set INSTANCE stores the same object again, so the result
                // does not change.
                INSTANCE = instance
                // return instance
                instance
            }
        }
    }

    /**
     * Returns the list in defaultCache; a fetch that yields a null or empty list leaves the
     * previous list in place, so one earlier non-empty result keeps being served.
     */
    internal suspend fun getCachedList(): List<Any>? {
        CacheHolder.fetchIfExpired(CacheHolder.defaultCache, { AllOpenDefaultGetter(this@AdRepository).get() })
            ?.let { pair ->
                with(pair.second) {
                    // return@let leaves only the let block, so the method still reaches the return
                    // below.
                    if (this.isNullOrEmpty()) return@let else {
                        CacheHolder.defaultCache = pair
                    }
                }
            }

        // This may be the value from an earlier call or the slot's starting value if no fetch has
        // ever succeeded.
        return CacheHolder.defaultCache.second
    }

    // The cached pair is only replaced when the fetch returns a value; otherwise the cached value is used
    internal suspend fun getProdOpen(): IKSdkProdOpenDto? =
        CacheHolder.fetchIfExpired(
            CacheHolder.splashCache,
            { ConfigOpenLoader(this)() }
        )?.let { pair ->
            pair.second?.also { CacheHolder.splashCache = pair }
        } as? IKSdkProdOpenDto ?: CacheHolder.splashCache.second as? IKSdkProdOpenDto

    /**
     * getProdOpen runs inside the try, so a failure while fetching also becomes null; when several
     * entries share a screenName, the earliest in list order wins.
     */
    internal suspend fun findProdOpenDetail(locationName: String): IKSdkProdOpenDetailDto? =
        try {
            getProdOpen()?.data?.firstOrNull { it.screenName == locationName }
        } catch (e: Throwable) {
            null
        }

    /**
     * This slot needs no cast, so its stored second value is returned as is, including null when
     * nothing has been cached.
     */
    internal suspend fun readNative(): IKSdkNativeDto? =
        CacheHolder.fetchIfExpired(
            CacheHolder.nativeCache,
            { GetNativeCoroutine(this)() }
        )?.let { pair ->
            pair.second?.also { CacheHolder.nativeCache = pair }
        } ?: CacheHolder.nativeCache.second

    /**
     * The as? casts mean that if the slot holds an object of another type, the result is null
     * rather than a ClassCastException.
     */
    internal suspend fun readInlineCollapseBanner(): IKSdkBannerCollapseDto? =
        CacheHolder.fetchIfExpired(
            CacheHolder.bannerCache,
            { LoadBannerCollapseAction(this)() }
        )?.let { pair ->
            pair.second?.also { CacheHolder.bannerCache = pair }
        } as? IKSdkBannerCollapseDto ?: CacheHolder.bannerCache.second as? IKSdkBannerCollapseDto

    internal suspend fun getInlineBanner(): IKSdkBannerInlineDto? =
        CacheHolder.fetchIfExpired(
            CacheHolder.configNclCache,
            { LoadBannerInlineAction(this)() }
        )?.let { pair ->
            pair.second?.also { CacheHolder.configNclCache = pair }
        } as? IKSdkBannerInlineDto ?: CacheHolder.configNclCache.second as? IKSdkBannerInlineDto

    /**
     * The banner config lives in the rewardedInterstitialCache slot, so that slot's second value
     * is expected to be an IKSdkBannerDto.
     */
    internal suspend fun getBanner(): IKSdkBannerDto? =
        CacheHolder.fetchIfExpired(
            CacheHolder.rewardedInterstitialCache,
            { ReadSdkBannerJob(this).execute() }
        )?.let { pair ->
            pair.second?.also { CacheHolder.rewardedInterstitialCache = pair }
        } as? IKSdkBannerDto ?: CacheHolder.rewardedInterstitialCache.second as? IKSdkBannerDto

    /**
     * Interstitial config is cached in the appOpenCache slot, and it is the data read by
     * findProdInterDetail.
     */
    internal suspend fun getProdInter(): IKSdkProdInterDto? =
        CacheHolder.fetchIfExpired(
            CacheHolder.appOpenCache,
            { GetConfigInterCoroutine(this)() }
        )?.let { pair ->
            pair.second?.also { CacheHolder.appOpenCache = pair }
        } as? IKSdkProdInterDto ?: CacheHolder.appOpenCache.second as? IKSdkProdInterDto

    internal suspend fun getProdReward(): IKSdkProdRewardDto? =
        CacheHolder.fetchIfExpired(
            CacheHolder.extraCache,
            { ConfigRewardLoader(this)() }
        )?.let { pair ->
            pair.second?.also { CacheHolder.extraCache = pair }
        } as? IKSdkProdRewardDto ?: CacheHolder.extraCache.second as? IKSdkProdRewardDto

    internal suspend fun getReward(): IKSdkRewardDto? =
        CacheHolder.fetchIfExpired(
            CacheHolder.rewardCache,
            { SdkRewardLoader(this)() }
        )?.let { pair ->
            pair.second?.also { CacheHolder.rewardCache = pair }
        } ?: CacheHolder.rewardCache.second

    internal suspend fun getNativeFullScreen(): IKSdkNativeFullScreenDto? =
        CacheHolder.fetchIfExpired(
            CacheHolder.nativeFullScreenCache,
            { GetNativeFullScreenCoroutine(this)() }
        )?.let { pair ->
            pair.second?.also { CacheHolder.nativeFullScreenCache = pair }
        } ?: CacheHolder.nativeFullScreenCache.second

    /**
     * Both the screen name and the format's value must match; with locationName "home" and two
     * entries for "home", only the one whose adFormat equals adFormat.value is returned.
     */
    internal suspend fun getProdWidgetDetailByFormat(
        adFormat: IKAdFormat,
        locationName: String
    ): IKSdkProdWidgetDetailDto? =
        try {
            getProdWidget()?.data?.find { data ->
                data.screenName == locationName && data.adFormat == adFormat.value
            }
        } catch (e: Throwable) {
            null
        }

    /**
     * The first-ad config uses the nativeBannerCache slot and follows the same rule: keep the
     * fetched pair only when its second value is non-null.
     */
    internal suspend fun getFirstAd(): IKSdkFirstAdDto? =
        CacheHolder.fetchIfExpired(
            CacheHolder.nativeBannerCache,
            { SdkFirstAdGetter(this).get() }
        )?.let { pair ->
            pair.second?.also { CacheHolder.nativeBannerCache = pair }
        } as? IKSdkFirstAdDto ?: CacheHolder.nativeBannerCache.second as? IKSdkFirstAdDto

    internal suspend fun getOpen(): IKSdkOpenDto? =
        CacheHolder.fetchIfExpired(
            CacheHolder.openCache,
            { SdkOpenLoader(this)() }
        )?.let { pair ->
            pair.second?.also { CacheHolder.openCache = pair }
        } ?: CacheHolder.openCache.second

    /**
     * The widget config sits in interstitialCache and feeds both widget lookups below.
     */
    internal suspend fun getProdWidget(): IKSdkProdWidgetDto? =
        CacheHolder.fetchIfExpired(
            CacheHolder.interstitialCache,
            { ReadConfigWidgetJob(this).execute() }
        )?.let { pair ->
            pair.second?.also { CacheHolder.interstitialCache = pair }
        } as? IKSdkProdWidgetDto ?: CacheHolder.interstitialCache.second as? IKSdkProdWidgetDto

    internal suspend fun findCustomNclDetail(locationName: String): IKSdkCustomNCLDetailDto? =
        try {
            getCustomNcl()?.data?.firstOrNull { it.screenName == locationName }
        } catch (e: Throwable) {
            null
        }

    internal suspend fun findProdRewardDetail(locationName: String): IKSdkProdRewardDetailDto? =
        try {
            getProdReward()?.data?.firstOrNull { it.screenName == locationName }
        } catch (e: Throwable) {
            null
        }

    /**
     * Unlike getProdWidgetDetailByFormat, this ignores the format, so for a screen with several
     * formats it returns whichever entry comes first.
     */
    internal suspend fun findProdWidgetDetail(locationName: String): IKSdkProdWidgetDetailDto? =
        try {
            getProdWidget()?.data?.firstOrNull { it.screenName == locationName }
        } catch (e: Throwable) {
            null
        }

    internal suspend fun findProdInterDetail(locationName: String): IKSdkProdInterDetailDto? =
        try {
            getProdInter()?.data?.firstOrNull { it.screenName == locationName }
        } catch (e: Throwable) {
            null
        }

    /**
     * Custom NCL config is cached in configInterCache and read by findCustomNclDetail.
     */
    internal suspend fun getCustomNcl(): IKSdkCustomNCLDto? =
        CacheHolder.fetchIfExpired(
            CacheHolder.configInterCache,
            { GetConfigNclCoroutine(this)() }
        )?.let { pair ->
            pair.second?.also { CacheHolder.configInterCache = pair }
        } as? IKSdkCustomNCLDto ?: CacheHolder.configInterCache.second as? IKSdkCustomNCLDto

    /**
     * Interstitial SDK config uses the inlineBannerCache slot; a cast miss falls back to that
     * slot's cached value, which may also be null.
     */
    internal suspend fun getInter(): IKSdkInterDto? =
        CacheHolder.fetchIfExpired(
            CacheHolder.inlineBannerCache,
            { SdkInterGetter(this).get() }
        )?.let { pair ->
            pair.second?.also { CacheHolder.inlineBannerCache = pair }
        } as? IKSdkInterDto ?: CacheHolder.inlineBannerCache.second as? IKSdkInterDto

    /**
     * A null argument does nothing. This method does not touch CacheHolder.appOpenCache, so
     * getProdInter keeps its cached pair until a fetch replaces it.
     */
    internal suspend fun saveProdInter(interstitialData: IKSdkProdInterDto?) {
        // withContext suspends the caller until ReplaceInterConfigTask returns, so once this
        // method returns, the task has finished running on the IO dispatcher.
        withContext(Dispatchers.IO) { interstitialData?.let { ReplaceInterConfigTask(it, this@AdRepository)() } }
    }

}
