/*
 * Holds a process-wide IO coroutine scope for ad work that is launched and not awaited: video
 * pre-caching, plain URL requests and event tracking. launchOnMain instead runs a block on the
 * main dispatcher inside whichever scope the caller passes, which is how load results reach
 * listeners.
 */
package com.dortalor.sdk.ads

import com.dortalor.sdk.ads.AdLogger.logDebug
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdsExecutor {

    internal val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Both cache fields are lateinit, so they must be assigned before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var simpleCache: androidx.media3.datasource.cache.SimpleCache

    fun launchOnMain(scope: CoroutineScope, block: () -> Unit) {
        scope.launch(Dispatchers.Main) {
            block()
        }
    }

    lateinit var cacheEvictor: androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor

    fun preloadVideo(videoUrl: String) {

        // Skips the download when isNullOrBlank returns true for this URL.
        if (!videoUrl.isNullOrBlank()) {
            val videoSource = androidx.media3.datasource.DataSpec(Uri.parse(videoUrl))
            scope.launch(Dispatchers.IO) {
                PreCacheCoroutine(videoSource).run()
            }
        }
    }

    fun sendRequest(url: String) {
        try {
            scope.launch {
                UrlRequestSender(url).send()
            }
        } catch (e: Throwable) {
            logDebug("callRequest error $e")
        }
    }

    fun trackAdEvent(adId: String, adType: String) {
        scope.launch {
            BannerLoadJob(
                adTag = adId,
                adsType = adType,
            ).run()
        }
    }
}
