/*
 * Runs the ads startup sequence in a fixed order: the first-ad config is built and cached before
 * initAds, then the ad activity is added and a remote-data log task is queued. Two jobs, one
 * loading the cache and one for the context, are launched on RemoteConfigManager.scope without
 * being awaited, and the rewarded flag is set last.
 */
package com.google.ik_sdk.ads3

import android.content.Context
import com.google.ik_sdk.ads4.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartupTask(
    private val adsManager: AdsManager,
    private val context: Context,
    private val enableRewarded: Boolean
)
{
    suspend fun run() {

        // ===== FIRST AD CONFIG =====
        withContext(Dispatchers.Default){
            // The returned Result is ignored, so a failure here does not stop initAds.
            FirstAdConfigLoader4(adsManager).run()
        }

        // ===== INIT ADS =====
        adsManager.initAds()



        // ===== ADD AD ACTIVITY =====
        adsManager
            .addContainAdActivity()

        // ===== GET REMOTE DATA =====
        RemoteConfigManager.enqueueRemoteTask(
            "getRemoteData",
            DataCacheStartLogLambda.instance
        )

        // ===== LOAD CACHE / CONTEXT =====
        RemoteConfigManager.scope.also {
            CoroutineUtils.launchJob(
                it,
                CustomCacheLoadLambda()
            )
            CoroutineUtils.launchJob(
                it,
                ContextIoTask(context)
            )
        }
        // Assigned after the jobs are launched, so they may start before the flag holds
        // enableRewarded.
        adsManager.mEnableRewarded = enableRewarded

    }

}
