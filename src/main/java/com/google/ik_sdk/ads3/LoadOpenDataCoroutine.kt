/*
 * Parses the open-ad config from a JSON object into an IKSdkOpenDto, queues a log of whether
 * parsing produced a DTO, and saves a non-null DTO through the shared repository on the IO
 * dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveOpenCoroutine
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LoadOpenDataCoroutine(
    private val data: JSONObject?
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        // getString throws if the key is missing, which ends in a failed Result before any
        // logging.
        val raw = data?.getString("sdk_data_open")
        val dtoOpen = SDKDataHolder.getObjectSdk(raw, IKSdkOpenDto::class.java)
        RemoteConfigManager.enqueueRemoteTask(
            "getDefaultXml",
            SdkOpenStateLog(dtoOpen)
        )
        if (dtoOpen != null)
            AdConfigRepository.instance?.let { repository ->
                withContext(Dispatchers.IO) {
                    SaveOpenCoroutine(dtoOpen, repository)()
                }
            }
    }
}
