package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.tormera.TormeRaHelper
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlinx.coroutines.delay
import text.StringUtils

/**
 * Background task that initializes TormeRa with the app key of the first enabled
 * TormeRa adapter in the interstitial config, retrying the config lookup twice
 * after a one-second delay while it is missing.
 */
class InterstitialPreloadTask {
    /**
     * Makes up to three lookups, one second apart, so a config that appears within about two
     * seconds is still used. A missing repository counts the same as a missing config.
     */
    suspend fun run() {
        val adConfigRepositoryRegistry = AdConfigRepository.getInstance()
        var interDto: IKSdkInterDto? = null
        if (adConfigRepositoryRegistry != null) {
            interDto = adConfigRepositoryRegistry.getInter()
        }
        if (interDto == null) {
            delay(1000L)
            val adConfigRepositoryRegistry2 = AdConfigRepository.getInstance()
            if (adConfigRepositoryRegistry2 != null) {
                interDto = adConfigRepositoryRegistry2.getInter()
            }
            if (interDto == null) {
                delay(1000L)
                val adConfigRepositoryRegistry3 = AdConfigRepository.getInstance()
                if (adConfigRepositoryRegistry3 != null) {
                    interDto = adConfigRepositoryRegistry3.getInter()
                }
            }
        }

        var tormeRaAdapter: IKAdapterDto? = null
        if (interDto != null) {
             val list = interDto.adapters
             if (list != null){
                 for (obj in list) {
                     val item = obj
                     // Only the first enabled TormeRa adapter is used; later matches are ignored.
                     if (item.enable && item.adNetwork == AdNetwork.TORMERA.value) {
                         tormeRaAdapter = item
                         break
                     }
                 }
             }
        }

        val appKey = tormeRaAdapter?.appKey
        // A missing key, or one StringUtils reports blank, skips initialization.
        if (appKey != null && !StringUtils.isBlank(appKey)) {
            val key = tormeRaAdapter?.appKey ?: ""
            TormeRaHelper.initialize(key)
        }
    }
}
