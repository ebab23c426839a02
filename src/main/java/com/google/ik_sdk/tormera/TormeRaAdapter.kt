/*
 * Interstitial adapter for the TORMERA network that holds back loads until the helper reports
 * initialization. loadAd calls the base loader at once if TormeRaHelper.initialized is already
 * true. Otherwise it launches a job on the caller's scope that waits, checks the flag again and
 * then calls the base loader. loadCoreAd does no work and returns Unit.
 */
package com.google.ik_sdk.tormera

import android.content.Context
import com.google.ik_sdk.listener.AdLoadCallback
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.load.InterstitialAdapter
import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TormeRaAdapter : InterstitialAdapter(AdNetwork.TORMERA) {
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adUnitDto: IKAdUnitDto,
        adPosId: String,
        placementName: String,
        index: Int,
        adSize: IKSdkViewSize?,
        isBid: Boolean,
        adLoadCallback: AdLoadCallback
    ) = kotlin.Unit

    override fun loadAd(
        scope: CoroutineScope,
        adapterDto: IKAdapterDto,
        adLoadListener: AdLoadListener
    ) {
        // The flag is set by TormeRaInitListener.onInitialized, and when it is already true the
        // load starts with no delay.
        if (TormeRaHelper.initialized) {
            super.loadAd(scope, adapterDto, adLoadListener)
        } else {
            // Give the SDK time to finish initializing before loading
            CoroutineUtils.launchJob(scope) {
                delay(2000L)
                // If init has finished by the end of the first 2000 ms, the load starts then and
                // skips the second wait.
                if (TormeRaHelper.initialized) {
                    super.loadAd(scope, adapterDto, adLoadListener)
                } else {
                    // The second wait makes 2000 + 1200 = 3200 ms in all, and the load then runs
                    // whether or not init finished.
                    delay(1200L)
                    super.loadAd(scope, adapterDto, adLoadListener)
                }
            }
        }
    }
}
