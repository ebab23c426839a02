/*
 * Loads production interstitial config from the SDK JSON and saves it to the ad config repository.
 * It first tries an entry keyed by the stored user property type. It falls back to the generic
 * prod_data_inter entry when that placement is blank or its entry has no data. Each attempt queues
 * a log message under getDefaultXml before saving.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.io.IoRunner
import text.StringUtils
import org.json.JSONObject

internal class ProdInterCacheJob(
    private val sdkJson: JSONObject?,
) {

    suspend fun run() {
        try {
            val placement = IoRunner.ioWithEmpty("iksdk_user_property_type")
            val isWrongPlacement = StringUtils.isBlank(placement)
            if (isWrongPlacement.not()) {
                // For placement vip the key is prod_data_inter_vip; a missing key or bad JSON
                // yields null rather than throwing.
                val interJson = runCatching { sdkJson?.getString("prod_data_inter_$placement") }.getOrNull()
                val dto = runCatching {
                    SDKDataHolder.a.getObject(interJson, IKSdkProdInterDto::class.java)
                }.getOrNull()
                RemoteConfigManager.enqueueRemoteTask(
                    "getDefaultXml",
                    InterConfigLogMessage(placement, dto),
                )
                if (dto?.data.isNullOrEmpty().not()) {
                    AdConfigRepository.getInstance()?.saveProdInter(dto!!)
                    return
                }
            }
            // Here a missing key throws, and the outer catch ends the job with nothing saved.
            val interJson = sdkJson?.getString("prod_data_inter")
            val dto: IKSdkProdInterDto? =
                SDKDataHolder.a.getObject(interJson, IKSdkProdInterDto::class.java)
            RemoteConfigManager.enqueueRemoteTask(
                "getDefaultXml",
                InterConfigLogMessage2(dto),
            )
            if (dto?.data.isNullOrEmpty().not()) {
                AdConfigRepository.getInstance()?.saveProdInter(dto!!)
            }
        } catch (e: Throwable) {
        }
    }
}
