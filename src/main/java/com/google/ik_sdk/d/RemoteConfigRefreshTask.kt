/*
 * Runs a remote-config refresh. It first copies one config string into AdapterCache, then checks a
 * stored timestamp: within 30 seconds of the last full run it only runs a log task and returns,
 * and otherwise it records a new timestamp and launches many loaders concurrently in the receiver
 * scope. Between launches, a flag and a text taken from the config are passed to IoRunner.
 * onFinished fires at most once per call: after a 500 ms delay on the short path, or once a fixed
 * subset of loaders completes on the full path.
 */
package com.google.ik_sdk.d

import com.google.ik_sdk.io.IoRunner
import text.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class RemoteConfigRefreshTask(private val onFinished: (() -> Unit)?) {

    /**
     * As an extension on CoroutineScope, every async below is a child of the caller's scope, so
     * callers run it inside one, for example with(scope) { refresh() }.
     */
    suspend fun CoroutineScope.refresh() {

        // Any failure reading the config is swallowed so the refresh continues, and a null config
        // yields an empty string.
        try {
            val config = RemoteConfigManager.getConfig()
            val updateAppConfig =
                config?.getString("update_app_config") ?: ""
            AdapterCache.setCurrentScreen(updateAppConfig)
        } catch (ex: Throwable) {
        }

        // This starts before the throttle check, so the CMP saver runs on both paths, though the
        // short path never awaits it.
        val cmpConfigDeferred = async(Dispatchers.Default) {
            CmpConfigRequestSaver.run()
        }

        // Despite its name, this value is used as the epoch-millis start time of the last full
        // refresh, which is written just below once the throttle passes.
        val lastUpdated = RemoteConfigManager.getFetchIntervalMillis()

        // The last full reload ran less than 30 seconds ago, so it is skipped.
        if (System.currentTimeMillis() - lastUpdated < 30_000) {
            RemoteConfigManager.runRemoteTask(
                "getDataRemoteConfig",
                LastTimeConfigBlockLog
            )
            // On the short path the caller is notified 500 ms after the log task, without waiting
            // for any loader.
            delay(500)
            onFinished?.invoke()
            return
        }

        // The timestamp is stored before any loader runs, so a second call within 30 seconds takes
        // the short path even while this refresh is still running or if it later fails.
        RemoteConfigManager.setFetchIntervalMillis(System.currentTimeMillis())

        // Loaders without an explicit dispatcher inherit the receiver scope's context.
        val openDeferred = async { OpenDataLoader.run() }
        val configDeferred = async(Dispatchers.Default) { RemoteConfigDataSaver.run() }
        val interDeferred = async { InterDataLoadTask.run() }
        val rewardDeferred = async { RewardDataLoader.run() }
        val nativeDeferred = async { NativeConfigLoader.run() }
        val bannerDeferred = async { LoadBannerDataCoroutine.run() }
        val backupAdConfigLoader2Deferred = async { BackupAdConfigLoader2.run() }
        val firstAdConfigLoaderDeferred = async { FirstAdConfigLoader.run() }
        val prodInterDeferred = async { ProdInterLoader.run() }
        val rewardConfigDeferred = async { RewardConfigLoader.run() }
        val prodOpenDeferred = async { FetchProdOpenDataTask.run() }
        val wigetDeferred = async { WidgetConfigLoader.run() }
        val purchaseIgnoreDeferred = async(Dispatchers.Default) { PurchaseIgnoreLoader.run() }
        val syncCustomNclDeferred = async { SyncCustomNclCoroutine.run() }

        try {
            val remoteConfig = RemoteConfigManager.getConfig()
            // A missing config or key gives false.
            val enabled = remoteConfig?.getBoolean("enable_loadingNCL") ?: false
            IoRunner.ioWithFlag("enable_loadingNCL", enabled)
        } catch (ex: Throwable) {
        }

        val secondaryConfigDeferred = async(Dispatchers.Default) { SecondaryConfigLoader.run() }
        val secondaryDataDeferred = async(Dispatchers.Default) { SecondaryDataLoader.run() }
        val secondarySettingsDeferred = async(Dispatchers.Default) { SecondarySettingsLoader.run() }

        try {
            val remote = RemoteConfigManager.getConfig()
            val mediationConfigJson = remote?.getString("max_mediation_config") ?: ""
            // Blank or missing JSON is skipped, so IoRunner is never called with empty text.
            if (!StringUtils.isBlankText(mediationConfigJson)) {
                IoRunner.ioWithText(
                    "aws_mediation_config",
                    mediationConfigJson
                )
            }
        } catch (ex: Throwable) {
        }

        val deferredCombined = async(Dispatchers.Default) { AdCoordinator.run() }
        val deferredIndividual = async { LoadBannerInlineAction.run() }
        val deferredAnalytics = async { SessionState.run() }
        val deferredCrossPromo = async { FetchBannerCollapseCoroutine.run() }
        val cacheRequestsDeferred = async { ManifestStorage.run() }
        val cacheAdsConfigJobDeferred = async { CacheAdsConfigJob.run() }

        // Only these six tasks gate onFinished. Awaiting rethrows any failure from them, and in
        // that case the callback is not invoked.
        cmpConfigDeferred.await()
        secondarySettingsDeferred.await()
        configDeferred.await()
        backupAdConfigLoader2Deferred.await()
        purchaseIgnoreDeferred.await()
        secondaryConfigDeferred.await()

        // The caller is notified before the remaining loaders have finished.
        onFinished?.invoke()

        // All loaders already run concurrently, so this sequence of awaits lasts about as long as
        // the slowest remaining one.
        secondaryDataDeferred.await()
        openDeferred.await()
        interDeferred.await()
        rewardDeferred.await()
        nativeDeferred.await()
        bannerDeferred.await()
        firstAdConfigLoaderDeferred.await()
        prodInterDeferred.await()
        prodOpenDeferred.await()
        rewardConfigDeferred.await()
        wigetDeferred.await()
        syncCustomNclDeferred.await()
        deferredCombined.await()
        deferredIndividual.await()
        deferredAnalytics.await()
        deferredCrossPromo.await()
        cacheRequestsDeferred.await()
        cacheAdsConfigJobDeferred.await()

        // This is reached only after every await returns normally. The short path uses the same
        // task name but passes LastTimeConfigBlockLog instead.
        RemoteConfigManager.runRemoteTask("getDataRemoteConfig", OnDoneMessage)
    }
}
