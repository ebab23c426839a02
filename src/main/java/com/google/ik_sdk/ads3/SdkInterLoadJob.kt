/*
 * Parses sdk_data_inter from the SDK JSON and queues a log saying whether an object resulted. A
 * non-null result is saved through SdkInterSaver on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SdkInterSaver
import com.google.ik_sdk.ads4.boolToStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class SdkInterLoadJob(
    private val sdkJson: JSONObject?,
) {

    suspend fun run(): Result<Unit> = runCatching {
        // A missing key throws JSONException here, so the Result fails before any log is queued.
        val interJson = sdkJson?.getString("sdk_data_inter")
        val dto = SDKDataHolder.a.getObjectSdk(
            interJson,
            IKSdkInterDto::class.java,
        )
        RemoteConfigManager.enqueueRemoteTask("getDefaultXml") {
            "sdkInter=${(dto != null).boolToStatus()}"
        }
        dto?.let {
            // Nothing is saved if the repository instance is null.
            AdConfigRepository.getInstance()?.let { repo ->
                withContext(Dispatchers.IO) { SdkInterSaver(it, repo)() }
            }
        }
    }
}
