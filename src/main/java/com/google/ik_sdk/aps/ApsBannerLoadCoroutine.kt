/*
 * Starts an APS banner load for AdMob mediation and reports one adapter timing event per attempt.
 * It registers the APS app key while the shared APSCustomEvent.status isn't successful, stores a
 * BannerAdapter on the event, then hands that adapter, the reporter and a fresh correlation id to
 * a BannerLoadJob on the main thread.
 */
package com.google.ik_sdk.aps

import app.compose.AdUtils
import com.amazon.device.ads.AdRegistration
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.params.AppKeyParser
import com.google.ik_sdk.params.InitState
import com.dortalor.android.sdk.mediation.admob.custom.aps.APSCustomEvent
import eventlog.LogHelper
import metrics.AdEventReporter
import metricsmodel.LoadStatus
import sharedlog.SharedLogger
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ApsBannerLoadCoroutine(
    private val configuration: MediationBannerAdConfiguration,
    private val event: APSCustomEvent,
    private val callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
) {

    suspend operator fun invoke() {
        // Register the APS app key once; failures are ignored
        if (APSCustomEvent.status != InitState.INITIALIZED_SUCCESS) {
            runCatching {
                withContext(Dispatchers.Default) { AppKeyParser(configuration) }?.let { key ->
                    APSCustomEvent.status = InitState.INITIALIZED_SUCCESS
                    AdRegistration.getInstance(key, configuration.context)
                }
            }
        }
        AdLogger.log(APSCustomEvent.TAG, LogStartBannerLoad)

        // Only Success or Failure is ever assigned, so the let below always runs.
        var loadStatus: LoadStatus? = LoadStatus.Success
        val eventInfo = AdEventReporter()
        val correlationId = UUID.randomUUID().toString()

        runCatching {
            event.bannerLoader = BannerAdapter(configuration, callback)
            eventInfo.markStart(System.currentTimeMillis())
            event.bannerLoader?.let {
                // A new main-thread scope is made for each call and never awaited, so invoke
                // returns once the job is launched. As a result, markEnd times only the dispatch,
                // and errors inside the job don't reach onFailure.
                val scope = CoroutineScope(Dispatchers.Main)
                scope.launch { BannerLoadJob(it, eventInfo, correlationId).invoke() }
            }
        }.onFailure { th ->
            loadStatus = LoadStatus.Failure
            // A throwable that isn't an Exception is passed as null here.
            LogHelper.logEvent(
                1,
                1,
                "Fail to execute loadBannerAd method during runtime in APSAdMobCustomEvent class",
                th as? Exception
            )
        }
        loadStatus?.let { status ->
            eventInfo.markEnd(status, System.currentTimeMillis())

            eventInfo.model.correlationId = correlationId

            SharedLogger.debug("APSAndroidShared", "Logging adapter event")
            AdUtils.reportAdapterEvent(null, eventInfo)
        }
    }
}
