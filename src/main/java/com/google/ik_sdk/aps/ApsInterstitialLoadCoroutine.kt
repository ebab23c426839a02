/*
 * Starts an APS interstitial load for AdMob mediation and reports one adapter timing event per
 * attempt. Like the banner path, it registers the app key while the shared APSCustomEvent.status
 * isn't successful. It then stores an InterstitialLoader on the event and launches an
 * AdLoadCallback on the main thread with the reporter and a correlation id.
 */
package com.google.ik_sdk.aps

import app.compose.AdUtils
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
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

internal class ApsInterstitialLoadCoroutine(
    private val event: APSCustomEvent,
    private val configuration: MediationInterstitialAdConfiguration,
    private val callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
) {

    suspend operator fun invoke() {
        // Register the APS app key once; failures are ignored
        if (APSCustomEvent.status != InitState.INITIALIZED_SUCCESS) {
            runCatching {
                withContext(Dispatchers.Default) {
                    AppKeyParser(
                        configuration
                    )
                }?.let { key ->
                    APSCustomEvent.status = InitState.INITIALIZED_SUCCESS
                    AdRegistration.getInstance(key, configuration.context)
                    // Unlike the banner path, registration here also sets the AdMob network info.
                    AdRegistration.setAdNetworkInfo(
                        DTBAdNetworkInfo(
                            DTBAdNetwork.ADMOB
                        )
                    )
                }
            }
        }

        var loadStatus = LoadStatus.Success

        val eventInfo = AdEventReporter()

        // This id is replaced two lines down, and it remains only if markStart throws a
        // RuntimeException.
        var correlationId = UUID.randomUUID().toString()
        // Only RuntimeException is caught, so any other throwable leaves invoke before markEnd and
        // the report.
        try {
            eventInfo.markStart(System.currentTimeMillis())
            correlationId = UUID.randomUUID().toString()
            event.interstitialLoader = InterstitialLoader(
                configuration, callback
            )

            // The launched job isn't awaited, so the end time marks the dispatch, not the ad load,
            // and failures inside the job bypass the catch.
            event.interstitialLoader?.let {
                val scope = CoroutineScope(Dispatchers.Main)
                scope.launch { AdLoadCallback(it, eventInfo, correlationId).invoke() }
            }
        } catch (th: RuntimeException) {
            loadStatus = LoadStatus.Failure
            LogHelper.logEvent(
                1,
                1,
                "Fail to execute loadInterstitialAd method during runtime in APSAdMobCustomEvent class",
                th
            )
        }
        // This runs after both success and a caught failure, recording the status chosen above.
        eventInfo.markEnd(loadStatus, System.currentTimeMillis())

        eventInfo.model.correlationId = correlationId

        SharedLogger.debug("APSAndroidShared", "Logging adapter event")

        AdUtils.reportAdapterEvent(null, eventInfo)
    }
}
