/*
 * Starts twenty config loaders at once from one optional JSON config, inside the caller's
 * coroutine scope, and returns only after every one of them has finished. Two synchronous steps
 * run between the launches: saving the NCL flag and handling the mediation config string. Each of
 * those steps is wrapped in runCatching, so a missing key or a thrown error skips that step
 * without stopping the rest. A last "getDefaultXml" task is queued once all jobs are done.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.io.IoRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject
import text.StringUtils

/**
 * The config may be null; every loader gets it as is, while the synchronous steps fall back to
 * false or an empty string.
 */
class MaxConfigLoader(private val config: JSONObject?) {


    /**
     * The jobs run as children of the given scope, and await rethrows a job's exception, so a
     * failing loader makes load throw.
     */
    suspend fun load(scope: CoroutineScope) {
        val loadJob1 = scope.async { LoadOpenDataCoroutine(config)() }
        val loadJob2 = scope.async { SdkInterLoadJob(config).run() }
        val loadJob3 = scope.async { LoadRewardAction(config).load() }
        val loadJob4 = scope.async { NativeDataLoadJob(config).run() }
        val loadJob5 = scope.async { BannerConfigLoader2(config).load() }
        val loadJob6 = scope.async { BackupAdConfigLoader(config).load() }
        val loadJob7 = scope.async { loadFirstAdConfig(config) }
        val loadJob8 = scope.async { ProdInterCacheJob(config).run() }
        val loadJob9  = scope.async { ProdRewardSyncLambda(config)() }
        val loadJob10 = scope.async { ProdOpenDataLoader(config).load() }
        val loadJob11 = scope.async { ProdWidgetLoader(config).load() }
        // This job and the two savers below run on Dispatchers.Default rather than the scope's own
        // dispatcher.
        val loadJob12 = scope.async(Dispatchers.Default) { loadPurchaseIgnoreList(config) }
        val loadJob13 = scope.async { NclDataLoader(config).run() }
        // a missing key or a failing save is ignored
        runCatching {
            IoRunner.ioWithFlag("enable_loadingNCL", config?.getBoolean("enable_loadingNCL") ?: false)
        }
        val loadJob14 = scope.async(Dispatchers.Default) { OtherConfigSaver(config).save() }
        val loadJob15 = scope.async(Dispatchers.Default) { CacheConfigCoroutine(config)() }
        runCatching {
            // getString throws when the key is absent, and runCatching then skips both the enqueue
            // and the save.
            val value = config?.getString("max_mediation_config") ?: ""
            RemoteConfigManager.enqueueRemoteTask("getDefaultXml",ConfigMapLogger(value))
            // A blank value is still passed to the logger but is not saved.
            if(!StringUtils.isBlank(value)) IoRunner.ioWithText("aws_mediation_config",value)
        }

        val loadJob16 = scope.async { BannerInlineConfigCoroutine(config)() }
        val loadJob17 = scope.async { MrecConfigLoader2(config).run() }
        val loadJob18 = scope.async { BannerCollapseLoader(config).load() }
        val loadJob19 = scope.async { NativeFullScreenLoader(config).load() }
        val loadJob20 = scope.async { AudioIconLoader2(config).load() }
        // Every job has already started, so the await order does not change when jobs run; load
        // simply waits for the slowest.
        loadJob6.await()   // backupAdConfig
        loadJob12.await()  // purchaseIgnore
        loadJob14.await()  // other saver
        loadJob15.await()  // cache save
        loadJob1.await()   // open data
        loadJob2.await()   // inter load
        loadJob3.await()   // reward
        loadJob4.await()   // NativeDataLoadJob
        loadJob5.await()   // BannerConfigLoader2
        loadJob7.await()   // FirstAdConfigLoader3
        loadJob8.await()   // ProdInterCacheJob
        loadJob10.await()  // ProdOpenDataLoader
        loadJob9.await()   // ProdRewardSyncLambda
        loadJob11.await()  // ProdWidgetLoader
        loadJob13.await()  // NclDataLoader
        loadJob16.await()  //BannerInlineConfigCoroutine
        loadJob17.await()  //MrecConfigLoader2
        loadJob18.await()  //BannerCollapseLoader
        loadJob19.await()  //NativeFullScreenLoader
        loadJob20.await()  //AudioIconLoader2
        // This is queued only after all twenty jobs finish, and so after the ConfigMapLogger task
        // above.
        RemoteConfigManager.enqueueRemoteTask("getDefaultXml",
            OnDomeLog
        )

    }
}
