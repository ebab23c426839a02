/*
 * Parses banner ad settings from a JSON object, queues a log message saying whether parsing
 * produced a DTO, and saves any DTO through the ad config repository on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveBannerAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BannerConfigLoader2(private val config: JSONObject?) {

    /**
     * Processes banner ad configuration
     */
    suspend fun load(): Result<Unit> = runCatching {
        // A missing key makes getString throw, which runCatching turns into a failed Result. A
        // null config gives null data and skips the save.
        val bannerData = config?.getString("sdk_data_banner")
        val bannerDto = SDKDataHolder.getObjectSdk(bannerData, IKSdkBannerDto::class.java)

        // Log banner configuration status
        RemoteConfigManager.enqueueRemoteTask(
            "getDefaultXml",
            BannerDtoLogMessage(bannerDto)
        )

        // Cache banner DTO if available
        bannerDto?.let { dto ->
            AdConfigRepository.getInstance()?.let { repo ->
                withContext(Dispatchers.IO) { SaveBannerAction(dto, repo)() }
            }
        }
    }
}
