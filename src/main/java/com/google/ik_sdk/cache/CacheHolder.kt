package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * In-memory cache for SDK configuration and ad data.
 *
 * Each cache entry stores a `Pair<Long, T?>` → `(timestamp, data)`.
 * - `timestamp` = `System.currentTimeMillis()` at the moment the pair is created,
 *   or `0` if never set.
 * - `data` = the cached object, or `null` if not yet fetched.
 *
 * An entry counts as expired once it is older than [TTL_MILLIS] or holds no data.
 */
object CacheHolder {

    /** TTL duration: 5 minutes in milliseconds. */
    const val TTL_MILLIS: Long = 5 * 60 * 1000L

    /**
     * Starts non-null as an empty list, yet stamp 0 still makes it expired, since its age then
     * equals the current time.
     */
    var defaultCache: Pair<Long, List<Any>?> = 0L to emptyList()
    var interstitialCache: Pair<Long, Any?> = 0L to null
    var bannerCache: Pair<Long, Any?> = 0L to null
    var appOpenCache: Pair<Long, Any?> = 0L to null
    var splashCache: Pair<Long, Any?> = 0L to null
    var nativeBannerCache: Pair<Long, Any?> = 0L to null

    /**
     * Typed entries are written by the Save*Coroutine classes; the rest hold Any.
     */
    var rewardCache: Pair<Long, IKSdkRewardDto?> = 0L to null
    var rewardedInterstitialCache: Pair<Long, Any?> = 0L to null
    var nativeCache: Pair<Long, IKSdkNativeDto?> = 0L to null
    var openCache: Pair<Long, IKSdkOpenDto?> = 0L to null
    var inlineBannerCache: Pair<Long, Any?> = 0L to null
    var configInterCache: Pair<Long, Any?> = 0L to null
    /**
     * A val, so the map itself is never replaced, only its contents.
     */
    val adCache: HashMap<String, Pair<Long, Any?>> = HashMap()
    var configNclCache: Pair<Long, Any?> = 0L to null
    var extraCache: Pair<Long, Any?> = 0L to null
    var nativeFullScreenCache: Pair<Long, IKSdkNativeFullScreenDto?> = 0L to null

    /**
     * Re-fetches if the cached entry is older than [TTL_MILLIS] or empty.
     * Runs on the default dispatcher.
     * Returns `null` if still fresh, else the `Pair(timestamp, value)` to update the cache.
     */
    suspend fun <T> fetchIfExpired(
        cachedPair: Pair<Long, T?>,
        fetcher: suspend () -> T?
    ): Pair<Long, T?>? = withContext(Dispatchers.Default) {
        // This only computes the new pair; the caller must assign it to the matching var, since
        // nothing here writes to the cache.
        FetchIfExpiredCoroutine(cachedPair, fetcher)()
    }

}
