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

internal open class AdRepository(
    private val commonFileDao: IKSdkDbDAO
) {
    internal val dao: IKSdkDbDAO get() = commonFileDao
    companion object {

        /**
         * Volatile so that threads reading INSTANCE outside the lock see an instance written
         * inside it.
         */
        @Volatile
        private var INSTANCE: AdRepository? = null

        /**
         * The dao argument is used only when no instance exists yet; once INSTANCE is set, later
         * calls return it and ignore the dao they pass.
         */
        fun getInstance(commonFileDao: IKSdkDbDAO): AdRepository {
            // if the INSTANCE is not null, then return it,
            // if it is, then synchronized the AdRepository class
            return INSTANCE ?: synchronized(this) {
                // Create AdRepository
                val instance = AdRepository(commonFileDao)
                INSTANCE = instance
                // return instance
                instance
            }
        }
    }

    /**
     * The cached list is replaced only when fetchIfExpired gives a pair whose list is non-null and
     * non-empty, so an empty or missing result keeps the last good list.
     */
    internal suspend fun getCachedList(): List<IKSdkCacheDto> {
        CacheHolder.fetchIfExpired(CacheHolder.defaultCache, AllOpenDefaultGetter(commonFileDao))
            ?.let { pair ->
                with(pair.second) {
                    // return@let leaves only the let block, not the function, so the previously
                    // cached list is still returned below.
                    if (this.isNullOrEmpty()) return@let else {
                        CacheHolder.defaultCache = pair
                    }
                }
            }

        // This may be a list cached by an earlier call, not one fetched just now.
        return CacheHolder.defaultCache.second
    }

    // The cached pair is only replaced when the fetch returns a value; otherwise the cached value is used
    internal suspend fun getProdOpen(): IKSdkProdOpenDto? =
        CacheHolder.fetchIfExpired(
            inputTime = CacheHolder.prodOpenCache,
            ConfigOpenLoader(commonFileDao)
        )?.let { pair ->
            pair.second?.also { CacheHolder.prodOpenCache = pair }
        } ?: CacheHolder.prodOpenCache.second

    internal suspend fun findProdOpenDetail(locationName: String): IKSdkProdOpenDetailDto? =
        try {
            // Any Throwable from the fetch or the lookup gives null, the same result as no match;
            // if several entries share a screenName, the first one wins.
            getProdOpen()?.data?.firstOrNull { it.screenName == locationName }
        } catch (e: Throwable) {
            null
        }

    internal suspend fun readNative(): IKSdkNativeDto? =
        CacheHolder.fetchIfExpired(
            inputTime = CacheHolder.nativeCache,
            SdkNativeLoader(commonFileDao)
        )?.let { pair ->
            pair.second?.also { CacheHolder.nativeCache = pair }
        } ?: CacheHolder.nativeCache.second

    internal suspend fun readInlineCollapseBanner(): IKSdkBannerCollapseDto? =
        CacheHolder.fetchIfExpired(
            inputTime = CacheHolder.adCache,
            LoadBannerCollapseAction(commonFileDao)
        )?.let { pair ->
            pair.second?.also { CacheHolder.adCache = pair }
        } ?: CacheHolder.adCache.second

    internal suspend fun getInlineBanner(): IKSdkBannerInlineDto? =
        CacheHolder.fetchIfExpired(
            inputTime = CacheHolder.inlineBannerCache,
            LoadBannerInlineAction(commonFileDao)
        )?.let { pair ->
            pair.second?.also { CacheHolder.inlineBannerCache = pair }
        } ?: CacheHolder.inlineBannerCache.second

    internal suspend fun getBanner(): IKSdkBannerDto? =
        CacheHolder.fetchIfExpired(
            inputTime = CacheHolder.rewardedInterstitialCache,
            ReadSdkBannerJob(commonFileDao)
        )?.let { pair ->
            pair.second?.also { CacheHolder.rewardedInterstitialCache = pair }
        } ?: CacheHolder.rewardedInterstitialCache.second

    internal suspend fun getProdInter(): IKSdkProdInterDto? =
        CacheHolder.fetchIfExpired(
            inputTime = CacheHolder.appOpenCache,
            GetConfigInterCoroutine(commonFileDao)
        )?.let { pair ->
            pair.second?.also { CacheHolder.appOpenCache = pair }
        } ?: CacheHolder.appOpenCache.second

    internal suspend fun getProdReward(): IKSdkProdRewardDto? =
        CacheHolder.fetchIfExpired(
            inputTime = CacheHolder.prodRewardCache,
            ConfigRewardLoader(commonFileDao)
        )?.let { pair ->
            pair.second?.also { CacheHolder.prodRewardCache = pair }
        } ?: CacheHolder.prodRewardCache.second

    internal suspend fun getReward(): IKSdkRewardDto? =
        CacheHolder.fetchIfExpired(
            inputTime = CacheHolder.rewardCache,
            SdkRewardLoader(commonFileDao)
        )?.let { pair ->
            pair.second?.also { CacheHolder.rewardCache = pair }
        } ?: CacheHolder.rewardCache.second

    internal suspend fun getNativeFullScreen(): IKSdkNativeFullScreenDto? =
        CacheHolder.fetchIfExpired(
            inputTime = CacheHolder.nativeFullScreenCache,
            GetNativeFullScreenCoroutine(commonFileDao)
        )?.let { pair ->
            pair.second?.also { CacheHolder.nativeFullScreenCache = pair }
        } ?: CacheHolder.nativeFullScreenCache.second

    /**
     * Both screenName and format must match; adFormat is compared through its value against the
     * stored adFormat.
     */
    internal suspend fun getProdWidgetDetailByFormat(
        adFormat: IKAdFormat,
        locationName: String
    ): IKSdkProdWidgetDetailDto? =
        try {
            // find returns the first entry matching both keys, so later duplicates are never
            // returned.
            getProdWidget()?.data?.find { data ->
                data.screenName == locationName && data.adFormat == adFormat.value
            }
        } catch (e: Throwable) {
            null
        }

    internal suspend fun getFirstAd(): IKSdkFirstAdDto? =
        CacheHolder.fetchIfExpired(
            inputTime = CacheHolder.firstAdCache,
            SdkFirstAdGetter(commonFileDao)
        )?.let { pair ->
            pair.second?.also { CacheHolder.firstAdCache = pair }
        } ?: CacheHolder.firstAdCache.second

    internal suspend fun getOpen(): IKSdkOpenDto? =
        CacheHolder.fetchIfExpired(
            inputTime = CacheHolder.openCache,
            SdkOpenLoader(commonFileDao)
        )?.let { pair ->
            pair.second?.also { CacheHolder.openCache = pair }
        } ?: CacheHolder.openCache.second

    internal suspend fun getProdWidget(): IKSdkProdWidgetDto? =
        CacheHolder.fetchIfExpired(
            inputTime = CacheHolder.prodWidgetCache,
            ReadConfigWidgetJob(commonFileDao)
        )?.let { pair ->
            pair.second?.also { CacheHolder.prodWidgetCache = pair }
        } ?: CacheHolder.prodWidgetCache.second

    internal suspend fun findCustomNclDetail(locationName: String): IKSdkCustomNCLDetailDto? =
        try {
            // As with the other find methods, a failure is reported as null, so callers cannot
            // tell an error from a missing screenName.
            getCustomNcl()?.data?.firstOrNull { it.screenName == locationName }
        } catch (e: Throwable) {
            null
        }

    internal suspend fun findProdRewardDetail(locationName: String): IKSdkProdRewardDetailDto? =
        try {
            // The lookup goes through getProdReward, so it reads the cached reward config when no
            // new one is fetched.
            getProdReward()?.data?.firstOrNull { it.screenName == locationName }
        } catch (e: Throwable) {
            null
        }

    internal suspend fun findProdWidgetDetail(locationName: String): IKSdkProdWidgetDetailDto? =
        try {
            // Unlike getProdWidgetDetailByFormat, this ignores the format and returns the first
            // entry for the screen.
            getProdWidget()?.data?.firstOrNull { it.screenName == locationName }
        } catch (e: Throwable) {
            null
        }

    internal suspend fun findProdInterDetail(locationName: String): IKSdkProdInterDetailDto? =
        try {
            // Reads through getProdInter, so a config saved by saveProdInter is seen only once
            // getProdInter fetches again.
            getProdInter()?.data?.firstOrNull { it.screenName == locationName }
        } catch (e: Throwable) {
            null
        }

    internal suspend fun getCustomNcl(): IKSdkCustomNCLDto? =
        CacheHolder.fetchIfExpired(
            inputTime = CacheHolder.configInterCache,
            GetConfigNclCoroutine(commonFileDao)
        )?.let { pair ->
            pair.second?.also { CacheHolder.configInterCache = pair }
        } ?: CacheHolder.configInterCache.second

    internal suspend fun getInter(): IKSdkInterDto? =
        CacheHolder.fetchIfExpired(
            inputTime = CacheHolder.interCache,
            SdkInterGetter(commonFileDao)
        )?.let { pair ->
            pair.second?.also { CacheHolder.interCache = pair }
        } ?: CacheHolder.interCache.second

    /**
     * The block runs on Dispatchers.IO, and the call suspends until it returns, so the caller's
     * thread is not blocked. A null interstitialData is passed on as it is.
     */
    internal suspend fun saveProdInter(interstitialData: IKSdkProdInterDto?) {
        withContext(Dispatchers.IO) { ReplaceInterConfigTask(interstitialData, this@AdRepository) }
    }

}
