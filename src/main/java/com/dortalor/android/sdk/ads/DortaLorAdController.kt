package com.dortalor.android.sdk.ads

import android.app.Application
import com.dortalor.sdk.ads.AdsExecutor
import com.dortalor.sdk.ads.AnalyticsPrefs
import com.dortalor.sdk.ads.FetchBaseUrlLambda
import provider.DialogButtonListener
import kotlinx.coroutines.launch
import upstream.AnimationSpec
import cache.CacheEvictor
import cache.DataSourceBuilder
import cache.DiskCacheSource

/**
 * Singleton responsible for initializing the DortaLor SDK for Android.
 */
object DortaLorAdController {
    /**
     * Initializes the DortaLor SDK with the provided application context.
     *
     * @param application The application context.
     */
    fun initialize(application: Application) {
        // A missing native library does not stop initialization
        runCatching { System.loadLibrary("ikanativelib") }
        // Assigned first because the cache and data source built below do not depend on it.
        AnalyticsPrefs.store = with(AnalyticsPrefs) { application.dataStore }
        AdsExecutor.cache = DiskCacheSource(application.cacheDir, CacheEvictor(), DialogButtonListener(application))
        val builder = DataSourceBuilder()
        // Reads the cache assigned just above, so that assignment must stay before this line.
        builder.cache = AdsExecutor.obtainCache()
        builder.upstreamFactory = AnimationSpec(application)
        AdsExecutor.dataSource = builder.createDataSource()
        // Launched last, once every AdsExecutor field above has been set.
        AdsExecutor.scope.launch(block = FetchBaseUrlLambda(null))
    }
}
