/*
 * Starts one ad network SDK chosen by the adNetwork value of an IKAdapterDto: AppLovinHelper for
 * AD_MAX, a guarded FairBid start for AD_FAIR_BID and TormeRaHelper for TORMERA. The FairBid path
 * claims FairBidSupport.isInitializing with a compare-and-set, checks that a FairBid class can be
 * loaded, and then either releases the claim or launches FairBidInitCoroutine on the main
 * dispatcher.
 */
package com.google.ik_sdk.ads4

import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.fyber.a_2
import com.google.ik_sdk.ads7.AppLovinHelper
import com.google.ik_sdk.banner.FairBidInitCoroutine
import com.google.ik_sdk.banner.FairBidSupport
import com.google.ik_sdk.banner.HasInitLog
import com.google.ik_sdk.banner.NotInitLog
import com.google.ik_sdk.banner.StartInitLog
import com.google.ik_sdk.tormera.TormeRaHelper
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object AdNetworkInitializer {

    fun initAdNetwork(adapterDto: IKAdapterDto) {
        // An adNetwork value that matches none of the three values does nothing.
        when (adapterDto.adNetwork) {
            AdNetwork.AD_MAX.value -> {
                // A null application context skips AppLovin without any log.
                GPSCamApplicationClass.context()?.let { context ->
                    AppLovinHelper.initialize2(context)
                }
            }

            AdNetwork.AD_FAIR_BID.value -> {
                // A null appKey skips FairBid entirely, including the start log.
                adapterDto.appKey?.let { appKey ->
                    SdkLogger.logDebug("IKFairBidHelper", StartInitLog)
                    // Only one caller may start the initialisation at a time
                    if (!FairBidSupport.isInitialized && FairBidSupport.isInitializing.compareAndSet(false, true)) {
                        // Checks that the FairBid SDK is present on the classpath
                        val sdkAvailable = runCatching {
                            // Loading the class by name throws if the SDK is absent, and
                            // runCatching turns that into false.
                            Class.forName(a_2::class.java.name)
                            SdkLogger.log("IKFairBidHelper", HasInitLog)
                            true
                        }.onFailure {
                            SdkLogger.log("IKFairBidHelper", NotInitLog)
                        }.getOrDefault(false)
                        if (!sdkAvailable) {
                            // Releases the claim so a later call can retry, because otherwise the
                            // flag would stay set and block every later attempt.
                            FairBidSupport.isInitializing.set(false)
                        } else {
                            // A new scope is built for each start, and nothing here keeps or
                            // cancels it.
                            CoroutineScope(Dispatchers.Main).launch {
                                FairBidInitCoroutine(appKey)
                            }
                        }
                    }
                }
            }

            AdNetwork.TORMERA.value -> {
                // Without an app key TormeRa is not initialised.
                adapterDto.appKey?.let { appKey ->
                    TormeRaHelper.initialize(appKey)
                }
            }
        }
    }
}
